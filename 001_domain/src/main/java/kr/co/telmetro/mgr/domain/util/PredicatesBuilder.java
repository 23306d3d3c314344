/*
 * Builds one Querydsl condition on an entity root from key, operation and value search items. Each
 * with call resolves the key's field type by reflection, turns the item into an expression and
 * keeps it. Items whose key names no field, or whose operation is unknown, are dropped without
 * error. build joins all kept expressions with and.
 */
package kr.co.telmetro.mgr.domain.util;

import com.querydsl.core.types.Ops;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.ComparableExpression;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.PathBuilder;
import com.querydsl.core.types.dsl.StringExpression;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 검색항목(SearchCriteria)들을 entity 의 path 에 대한 하나의 조건으로 만든다.
 * 값은 key 가 가리키는 필드(embedded 는 fabInfo.factory 처럼 . 으로)의 타입으로 변환한다.
 */
public class PredicatesBuilder<T> {

	private final PathBuilder<T> entityPath;
	private final List<BooleanExpression> predicates = new ArrayList<>();

	public PredicatesBuilder(PathBuilder<T> entityPath) {
		this.entityPath = entityPath;
	}

	public PredicatesBuilder<T> with(SearchCriteria criteria) {
		BooleanExpression predicate = predicate(criteria);
		if (predicate != null) {
			predicates.add(predicate);
		}
		return this;
	}

	/**
	 * @return 모든 조건의 and, 조건이 없으면 null
	 */
	public BooleanExpression build() {
		return predicates.stream().reduce(BooleanExpression::and).orElse(null);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private BooleanExpression predicate(SearchCriteria criteria) {
		String key = criteria.getKey();
		Class type = fieldType(entityPath.getType(), key);
		if (type == null) {
			return null;
		}

		String operation = criteria.getOperation();
		// && binds tighter than ||, so this matches "~" on any field, or ":" on a String field.
		// For edgeName with ":" and abc, the result is edgeName containing abc, not equal to it.
		// "~" on a non-String field casts the field to text first.
		if ("~".equals(operation) || ":".equals(operation) && type == String.class) {
			StringExpression text = type == String.class ? entityPath.getString(key)
					: Expressions.stringOperation(Ops.STRING_CAST, entityPath.get(key));
			return text.contains(criteria.getValue());
		}

		ComparableExpression path = entityPath.getComparable(key, type);
		// Other values are converted to the field type by Spring's shared conversion service, so
		// "5" on a Long field becomes 5L. Text that cannot be converted throws here instead of
		// being skipped.
		Comparable value = type == LocalDateTime.class ? criteria.extractLocalDateTime()
				: (Comparable) DefaultConversionService.getSharedInstance().convert(criteria.getValue(), type);

		switch (operation) {
		case ":":
			return path.eq(value);
		case "!":
			return path.ne(value);
		case ">":
			return path.gt(value);
		case "<":
			return path.lt(value);
		case ">:":
			return path.goe(value);
		case "<:":
			return path.loe(value);
		default:
			return null;
		}
	}

	/**
	 * Walks dotted keys one segment at a time, from the entity class to each field's declared
	 * type. Returns null if any segment names no field. A primitive result is boxed, so int
	 * becomes Integer.
	 */
	private static Class<?> fieldType(Class<?> type, String key) {
		for (String name : key.split("\\.")) {
			Field field = ReflectionUtils.findField(type, name);
			if (field == null) {
				return null;
			}
			type = field.getType();
		}
		return ClassUtils.resolvePrimitiveIfNecessary(type);
	}
}
