/*
 * Lets any type supply the event name that BaseEntity.setEvent stores.
 */
package kr.co.telmetro.mgr.domain;

public interface Eventable {

	String eventName();
}
