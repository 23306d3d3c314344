/*
 * Builds one page of edge rows by querying EdgeIoEthernet with its Edge fetched in the same query.
 * It then turns each port into an EdgeDto.Result that carries that port's IP address and a running
 * row number. The caller supplies the filter and sort, which may refer to both edgeIoEthernet and
 * edge. A separate count query gives the total, and is run only when Spring cannot work the total
 * out from the page itself.
 */
package kr.co.telmetro.mgr.domain.edge.query;

import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import kr.co.telmetro.mgr.domain.edge.EdgeDto;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernet;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.support.PageableExecutionUtils;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import static kr.co.telmetro.mgr.domain.edge.QEdge.edge;
import static kr.co.telmetro.mgr.domain.edgeio.QEdgeIoEthernet.edgeIoEthernet;

/**
 *  Edge 관련 조회 Dao 클래스
 * */
@Repository
@Transactional(readOnly = true)
public class EdgeQueryDao {

    private final JPAQueryFactory queryFactory;

    public EdgeQueryDao(EntityManager em) {
        this.queryFactory = new JPAQueryFactory(em);
    }

    /*
     * EdgeIoEthernet 목록을 기준으로 Edge 를 fetch join 하여 검색하고,
     * 각 항목을 EdgeDto.Result 로 변환하여 Edge 목록을 만든다.
     * */
    public Page<EdgeDto.Result> search(BooleanExpression expression, OrderSpecifier[] orders
        , Pageable pageable) {

        // Each row is one ethernet port, so an edge with several ethernet ports appears once per
        // port. The fetch join loads the Edge along with each port, so getEdge() below does not
        // trigger a query per row.
        List<EdgeIoEthernet> results = queryFactory
                .selectFrom(edgeIoEthernet)
                .join(edgeIoEthernet.edge, edge).fetchJoin()
                .where(expression)
                .orderBy(orders)
                .offset(pageable.getOffset())
                .limit(pageable.getPageSize())
                .fetch();

        // The count query is only built here. It runs through countQuery::fetchCount only if
        // PageableExecutionUtils needs it.
        JPAQuery<EdgeIoEthernet> countQuery = queryFactory
                .selectFrom(edgeIoEthernet)
                .leftJoin(edgeIoEthernet.edge, edge)
                .fetchJoin()
                .where(expression)
                ;

        // PageableExecutionUtils skips the count when it can infer the total. That happens when
        // the first page is not full, or when a later page is non-empty but not full (total =
        // offset + rows). Otherwise it calls fetchCount.
        Page<EdgeIoEthernet> page = PageableExecutionUtils.getPage(results, pageable, countQuery::fetchCount);

        List<EdgeDto.Result> contents = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            // The row number counts from 1 across all pages. For example, with page size 20,
            // zero-based page number 2 and i = 0, no = 20 * 2 + 0 + 1 = 41.
            int no = page.getSize() * page.getNumber() + i+1;
            var edgeIoEthernet = results.get(i);
            var result = new EdgeDto.Result(edgeIoEthernet.getEdge(), edgeIoEthernet.getIpAddress(), no);
            contents.add(result);
        }
        // Wraps the converted DTOs and keeps the total from the entity page, so paging metadata
        // matches the query above.
        return new PageImpl<>(contents, pageable, page.getTotalElements());
    }
}
