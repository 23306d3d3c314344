/*
 * One immutable search item made of key, operation and value, set through the constructor over the
 * final fields. extractLocalDateTime parses value as yyyy-MM-dd HH:mm:ss and throws on any other
 * form.
 */
package kr.co.telmetro.mgr.domain.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

/**
 * 검색항목 하나: key operation value (예: edgeName:abc, start:2021-01-01 00:00:00)
 */
@Getter
@ToString
@RequiredArgsConstructor
public class SearchCriteria {

	private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private final String key;
	private final String operation;
	private final String value;

	public LocalDateTime extractLocalDateTime() {
		return LocalDateTime.parse(value, FORMATTER);
	}
}
