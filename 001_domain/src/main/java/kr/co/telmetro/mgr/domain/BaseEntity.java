/*
 * Abstract mapped superclass that gives each subclass entity audit columns, which Spring Data
 * JPA's auditing listener fills, plus a stored event name and comment. It also queues domain
 * events in memory. registerEvent adds an event to the queue. When a repository saves the entity,
 * Spring Data publishes the list from domainEvents() and then calls clearDomainEvents, so the same
 * events are not sent twice.
 */
package kr.co.telmetro.mgr.domain;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;

import lombok.Getter;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.annotation.Transient;
import org.springframework.data.domain.AfterDomainEventPublication;
import org.springframework.data.domain.DomainEvents;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;
import org.springframework.util.Assert;

@Getter
@MappedSuperclass
@EntityListeners(value = { AuditingEntityListener.class })
public abstract class BaseEntity {

	@CreatedBy
	private String createdBy;

	@CreatedDate
	private LocalDateTime createdDate;

	@LastModifiedBy
	private String lastModifedBy;

	@LastModifiedDate
	private LocalDateTime lastModifiedDate;

	// Set from an Eventable by setEvent, or copied from another entity by historySetEvent.
	private String eventName;
	private String eventComment;

	// The Java transient keyword keeps the queued events out of persistence and serialization.
	@Transient
	private final transient List<Object> domainEvents = new ArrayList<>();

	// Calls eventName() on event, so a null event throws NullPointerException.
	public void setEvent(Eventable event, String eventComment) {
		eventName = event.eventName();
		this.eventComment = eventComment;
	}

	public void historySetEvent(BaseEntity entity) {
		this.eventName = entity.getEventName();
		this.eventComment= entity.getEventComment();
	}

	public <T> T registerEvent(T event) {

		Assert.notNull(event, "Domain event must not be null!");

		domainEvents.add(event);
		return event;
	}

	@AfterDomainEventPublication
	protected void clearDomainEvents() {
		domainEvents.clear();
	}

	@DomainEvents
	protected Collection<Object> domainEvents() {
		// Read-only view, so callers cannot alter the queue. Only clearDomainEvents empties it.
		return Collections.unmodifiableList(domainEvents);
	}

}
