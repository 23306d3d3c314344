/*
 * Runs a paged, read-only QueryDSL search over AlarmHistory entities and returns the page as
 * AlarmHisResult rows. The caller supplies the filter, the ordering and the Pageable. The same
 * filter drives both the page query and a count query that may be skipped, so the total stays
 * consistent with the rows. Each fetched entity is wrapped with a row number that continues from
 * earlier pages.
 */
package kr.co.telmetro.mgr.domain.alarm.query;

import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import kr.co.telmetro.mgr.domain.alarm.AlarmHistory;
import kr.co.telmetro.mgr.domain.alarm.QAlarmHistory;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.support.PageableExecutionUtils;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional(readOnly = true)
public class AlarmHistoryQueryDao {

    /**
     * Built once per DAO from the injected EntityManager and shared by the page and count queries.
     */
    private final JPAQueryFactory queryFactory;

    public AlarmHistoryQueryDao(EntityManager em) {
        this.queryFactory = new JPAQueryFactory(em);
    }

    public Page<AlarmHisResult> search(BooleanExpression expression, OrderSpecifier[] orders, Pageable pageable) {

        List<AlarmHistory> results = queryFactory
                .selectFrom(QAlarmHistory.alarmHistory)
                .where(expression)
                .orderBy(orders)
                .offset(pageable.getOffset())
                .limit(pageable.getPageSize())
                .fetch();

        JPAQuery<AlarmHistory> countQuery = queryFactory
                .selectFrom(QAlarmHistory.alarmHistory)
                .where(expression);

        // PageableExecutionUtils runs the count supplier only when the total cannot be inferred
        // from the fetched rows, for example a first page shorter than the page size skips the
        // count query.
        Page<AlarmHistory> page = PageableExecutionUtils.getPage(results, pageable, countQuery::fetchCount);

        List<AlarmHisResult> contents = new ArrayList<>();
        // With zero-based page number 2 and size 20, rows are numbered 41, 42 and so on; i is the
        // index within this page.
        for(int i = 0; i < results.size(); i++) {
            // running row number across pages
            int no = page.getSize() * (page.getNumber()) + (i + 1);
            contents.add(new AlarmHisResult(results.get(i), no));
        }

        // Rebuilds the page around the converted rows while reusing the total from the entity
        // page, so the paging metadata matches the query.
        return new PageImpl<>(contents, pageable, page.getTotalElements());
    }

}
