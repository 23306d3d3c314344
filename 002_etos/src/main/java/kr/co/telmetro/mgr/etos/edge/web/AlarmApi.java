/*
 * REST endpoints for alarms. A POST clears a batch of alarms through AlarmService. A GET turns a
 * comma-separated search string and the page's sort into Querydsl predicates and orderings, then
 * hands both, with the Pageable, to AlarmQueryDao for a paged AlarmResult list. Search items that
 * fail the pattern are logged and dropped rather than rejected.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.PathBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.domain.alarm.Alarm;
import kr.co.telmetro.mgr.domain.alarm.AlarmService;
import kr.co.telmetro.mgr.domain.alarm.query.AlarmQueryDao;
import kr.co.telmetro.mgr.domain.alarm.query.AlarmResult;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@Slf4j
@RestController
@RequiredArgsConstructor
public class AlarmApi {


    private final AlarmService alarmService;
    private final AlarmQueryDao alarmQueryDao;


    /**
     * Expects a body with an alarmIds list and a comment text. Each id goes through toString and
     * Long.parseLong, so the numbers and numeric strings in [3, "7"] both give 3L and 7L.
     */
    @PostMapping("/api/v1/alarms")
    public ResponseEntity<Void> alarmClear(@RequestBody Map<String, Object> model) {

        try {
            List<Long> alarmIds = ((List<?>) model.get("alarmIds"))
                    .stream()
                    .map(o -> Long.parseLong(o.toString()))
                    .collect(Collectors.toList());
            String comment = model.get("comment").toString();

            alarmService.alarmClear(alarmIds, comment);

            return new ResponseEntity<>(HttpStatus.OK);

        } catch (Exception e) {
            // A missing key, an alarmIds value that is not a list, an unparsable id, or any
            // failure inside alarmClear all end here and reach the client as a 500, with the cause
            // kept.
            throw new ResponseStatusException(HttpStatus.INTERNAL_SERVER_ERROR, "Alarm clear Exception", e);
        }
    }

    /**
     * Pageable is built from the page, size and sort query parameters. The search string is split
     * on commas, and each piece is matched on its own.
     */
    @GetMapping("/api/v1/alarms")
    public ResponseEntity<Page<AlarmResult>> getAlarms(@RequestParam(value = "search", required = false) String search
            , Pageable pageable) {

        PredicatesBuilder<Alarm> predicateBuilder = new PredicatesBuilder<>(new PathBuilder<>(Alarm.class, "alarm"));

        if (search != null) {
            String[] searchItems = StringUtils.delimitedListToStringArray(search, ",");
            SearchCriteria criteria;

            for (String searchItem : searchItems) {
                // 한개인 경우, pattern이 매칭이 되지 않는다. 이를 위해 마지막쪽에 ,를 추가
                criteria = SearchUtils.matcher(searchItem + ",");
                // A null criteria means the item did not fit the pattern in SearchUtils. It is
                // skipped, so one bad item never voids the rest of the filter.
                if (criteria != null) {

                    predicateBuilder.with(criteria);

                } else {
                    log.warn("searchItem does not regex match. {}", searchItem);
                }
            }

        }

        BooleanExpression expression = predicateBuilder.build();
        List<OrderSpecifier> list = new ArrayList<>();
        PathBuilder<Alarm> orderBuilder = new PathBuilder<>(Alarm.class, "alarm");

        // Each sort property is used as an alarm field name exactly as given, in request order.
        // For example, sort=alarmTime,desc yields one DESC ordering on alarm.alarmTime.
        for (Sort.Order o : pageable.getSort()) {

            list.add(new OrderSpecifier(o.isAscending() ? Order.ASC : Order.DESC,
                    orderBuilder.get(o.getProperty())));
        }

        OrderSpecifier[] orders = list
                .toArray(new OrderSpecifier[list.size()]);

        Page<AlarmResult> page = alarmQueryDao.search(expression, orders, pageable);

        return new ResponseEntity<>(page, HttpStatus.OK);
    }

}
