/*
 * Serves paged alarm history. The search string is split into criteria: the start and end keys are
 * held back to bound alarmTime, and every other key becomes a predicate through PredicatesBuilder.
 * The two parts are joined with AND, the Pageable's sort is mapped to Querydsl orderings on the
 * alarmHistory path, and AlarmHistoryQueryDao runs the query.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.PathBuilder;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kr.co.telmetro.mgr.domain.alarm.AlarmHistory;
import kr.co.telmetro.mgr.domain.alarm.query.AlarmHisResult;
import kr.co.telmetro.mgr.domain.alarm.query.AlarmHistoryQueryDao;
import kr.co.telmetro.mgr.domain.util.PredicatesBuilder;
import kr.co.telmetro.mgr.domain.util.SearchCriteria;
import kr.co.telmetro.mgr.domain.util.SearchUtils;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 알람이력 요청 처리
 */

@Slf4j
@RestController
@RequiredArgsConstructor
public class AlarmHisApi {

    private final AlarmHistoryQueryDao alarmHistoryQueryDao;


    @GetMapping("/api/v1/alarmhis")
    public ResponseEntity<Page<AlarmHisResult>> getAlarms(@RequestParam(value = "search", required = false) String search
            , Pageable pageable) {


        // These stay null unless the search has a start or end item. A null here is what leaves
        // that side of the time range open.
        SearchCriteria startCriteria = null;
        SearchCriteria endCriteria = null;
        // The alias alarmHistory is shared by the predicates, the time path and the orderings, so
        // all of them refer to the same root.
        PathBuilder<AlarmHistory> pathBuilder = new PathBuilder<>(AlarmHistory.class, "alarmHistory");

        PredicatesBuilder<AlarmHistory> predicateBuilder = new PredicatesBuilder<>(pathBuilder);

        if (search != null) {
            String[] searchItems = StringUtils.delimitedListToStringArray(search, ",");
            SearchCriteria criteria;

            for (String searchItem : searchItems) {
                // 한개인 경우, pattern이 매칭이 되지 않는다. 이를 위해 마지막쪽에 ,를 추가
                criteria = SearchUtils.matcher(searchItem + ",");
                if (criteria != null) {

                    // alarmTime 검색을 위해 별도 처리
                    if ("start".equals(criteria.getKey()) || "end".equals(criteria.getKey())) {
                        // start and end name the bounds of alarmTime rather than fields, so they
                        // are kept out of the builder. If either repeats in the search, the later
                        // item overwrites the earlier one.
                        if ("start".equals(criteria.getKey()))
                            startCriteria = criteria;
                        else
                            endCriteria = criteria;
                    } else {
                        predicateBuilder.with(criteria);
                    }

                } else {
                    log.warn("searchItem does not regex match. {}", searchItem);
                }
            }

        }

        BooleanExpression expression = predicateBuilder.build();

        // alarm time between startTime and endTime (a missing one leaves that side open, none: no time filter)
        DateTimePath<LocalDateTime> dateTimePath = pathBuilder.getDateTime("alarmTime", LocalDateTime.class);

        // extractLocalDateTime turns each criterion's value into its bound. In the join below,
        // Querydsl's and ignores a null between. A null field predicate is replaced by the time
        // range, which is itself null when neither bound was given.
        BooleanExpression between = startCriteria == null && endCriteria == null ? null : dateTimePath
                .between(startCriteria == null ? null : startCriteria.extractLocalDateTime(),
                        endCriteria == null ? null : endCriteria.extractLocalDateTime());

        // alarmTime 필터를 추가한다.
        if (expression != null)
            expression = expression.and(between);
        else
            expression = between;


        List<OrderSpecifier> list = new ArrayList<>();
        PathBuilder<AlarmHistory> orderBuilder = new PathBuilder<>(AlarmHistory.class, "alarmHistory");

        // Sort properties are taken as alarmHistory field names exactly as given, in request
        // order. For example, sort=alarmTime,asc gives one ASC ordering.
        for (Sort.Order o : pageable.getSort()) {

            list.add(new OrderSpecifier(o.isAscending() ? Order.ASC : Order.DESC,
                    orderBuilder.get(o.getProperty())));
        }

        OrderSpecifier[] orders = list
                .toArray(new OrderSpecifier[list.size()]);

        // The DAO gets the filter, the orderings and the Pageable, which still supplies the page
        // number and size.
        Page<AlarmHisResult> page = alarmHistoryQueryDao.search(expression, orders, pageable);

        return new ResponseEntity<>(page, HttpStatus.OK);
    }

}
