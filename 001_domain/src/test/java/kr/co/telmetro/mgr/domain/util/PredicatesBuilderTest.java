/*
 * Feeds search items one at a time through SearchUtils.matcher into a PredicatesBuilder over the
 * Edge path "edge", then checks the combined QueryDSL expression by its string form or by its
 * right-hand constant. The tests pin three things: the operator each symbol maps to, how the raw
 * value is converted to the target field's Java type, and the cases that produce no expression at
 * all.
 */
package kr.co.telmetro.mgr.domain.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.querydsl.core.types.Constant;
import com.querydsl.core.types.Operation;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.PathBuilder;

import java.time.LocalDateTime;

import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;

import org.junit.jupiter.api.Test;

class PredicatesBuilderTest {

	private BooleanExpression build(String... items) {
		PredicatesBuilder<Edge> builder = new PredicatesBuilder<>(new PathBuilder<>(Edge.class, "edge"));
		for (String item : items) {
			// Each item gets a trailing comma, the same separator the search strings in the API
			// tests use between items.
			builder.with(SearchUtils.matcher(item + ","));
		}
		return builder.build();
	}

	private Object value(BooleanExpression expression) {
		// The comparison is a binary operation, so argument 1 is the value side, and this unwraps
		// that constant.
		return ((Constant<?>) ((Operation<?>) expression).getArg(1)).getConstant();
	}

	@Test
	void eachOperator() {
		assertThat(build("edgeName:ab")).hasToString("contains(edge.edgeName,ab)");
		assertThat(build("edgeName~ab")).hasToString("contains(edge.edgeName,ab)");
		assertThat(build("edgeName!ab")).hasToString("edge.edgeName != ab");
		assertThat(build("id>2")).hasToString("edge.id > 2");
		assertThat(build("id<2")).hasToString("edge.id < 2");
		assertThat(build("id>:2")).hasToString("edge.id >= 2");
		assertThat(build("id<:2")).hasToString("edge.id <= 2");
		// For an enum field, contains compares against the string form of the column, which shows
		// as str(...).
		assertThat(build("status~STOP")).hasToString("contains(str(edge.status),STOP)");
		assertThat(build("edgeName:a", "id>2")).hasToString("contains(edge.edgeName,a) && edge.id > 2");
	}

	@Test
	void valueTakesTheTypeOfTheField() {
		assertThat(value(build("id:2"))).isEqualTo(2L);
		assertThat(value(build("status:NORMAL_RUN"))).isEqualTo(EdgeStatus.NORMAL_RUN);
		assertThat(value(build("active:true"))).isEqualTo(true);
		// A date value is parsed from the "yyyy-MM-dd HH:mm:ss" form, so 2021-03-04 05:06:07
		// becomes LocalDateTime.of(2021, 3, 4, 5, 6, 7).
		assertThat(value(build("startupTime>2021-03-04 05:06:07"))).isEqualTo(LocalDateTime.of(2021, 3, 4, 5, 6, 7));
		assertThat(value(build("hwSpec.serialPortCount:4"))).isEqualTo(4);
		assertThat(build("fabInfo.factory:F1")).hasToString("contains(edge.fabInfo.factory,F1)");
		assertThat(value(build("createdBy!admin"))).isEqualTo("admin");
	}

	@Test
	void nothingToBuild() {
		// The builder returns null, not an always-true expression, when there are no items, when
		// the field is unknown, or when the operator is not recognised.
		assertThat(build()).isNull();
		assertThat(build("noSuchField:1")).isNull();
		assertThat(build("id@1")).isNull();
	}
}
