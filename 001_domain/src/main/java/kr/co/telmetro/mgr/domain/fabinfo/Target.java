/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package kr.co.telmetro.mgr.domain.fabinfo;

public class Target {	
}
