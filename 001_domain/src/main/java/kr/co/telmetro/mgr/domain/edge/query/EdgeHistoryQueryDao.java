/*
 * Read-only paged search over edge history. It runs a content query filtered by a lastModifiedDate
 * range and an optional edge id, newest first, builds a matching count query that may be skipped,
 * then wraps each entity in an EdgeHistoryDto numbered by its overall position across pages.
 */
package kr.co.telmetro.mgr.domain.edge.query;

import static kr.co.telmetro.mgr.domain.edge.QEdgeHistory.edgeHistory;

import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import kr.co.telmetro.mgr.domain.edge.EdgeHistory;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.support.PageableExecutionUtils;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional(readOnly = true)
public class EdgeHistoryQueryDao {

	private final JPAQueryFactory queryFactory;
	
	public EdgeHistoryQueryDao(EntityManager em){
		this.queryFactory = new JPAQueryFactory(em);
	}
	
	public Page<EdgeHistoryDto> search(EdgeHistorySearchCondition condition, Pageable pageable){
		List<EdgeHistory> results = queryFactory
				.selectFrom(edgeHistory)
				.where(dayBetween(condition.start(), condition.end())
						,edgeEq(condition.getEdgeId()))
				.orderBy(edgeHistory.lastModifiedDate.desc())
				.offset(pageable.getOffset())
				.limit(pageable.getPageSize())
				.fetch();

		// Uses the same predicates as the content query, so the total matches the rows being
		// paged.
		JPAQuery<EdgeHistory> countQuery = queryFactory
				.selectFrom(edgeHistory)
				.where(dayBetween(condition.start(), condition.end())
						 ,edgeEq(condition.getEdgeId()));
		
		// Runs fetchCount only when the total can't be worked out from the page itself, for
		// example a first page that holds fewer rows than the page size.
		Page<EdgeHistory> page = PageableExecutionUtils.getPage(results, pageable, countQuery::fetchCount);
		List<EdgeHistoryDto> contents = new ArrayList<>();
		for (int i=0;i<results.size();i++) {
			// The row number continues across pages: with a page size of 10 on page 2
			// (zero-based), the rows get numbers 21 to 30.
			int no = page.getSize() * page.getNumber() + (i+1);
			contents.add(new EdgeHistoryDto(results.get(i), no));
		}
		// Builds a new page around the DTOs, keeping the total taken from the entity page.
		return new PageImpl<>(contents, pageable, page.getTotalElements());
	}
	
	private BooleanExpression dayBetween(LocalDateTime start, LocalDateTime end) {
		// Querydsl's between includes both end points.
		return edgeHistory.lastModifiedDate.between(start, end);
	}

	private BooleanExpression edgeEq(Long edgeId) {
		// A null result drops this filter, since where ignores null predicates, so a null edgeId
		// matches every edge.
		return edgeId != null ?  edgeHistory.edge.id.eq(edgeId) : null;
	}
}
