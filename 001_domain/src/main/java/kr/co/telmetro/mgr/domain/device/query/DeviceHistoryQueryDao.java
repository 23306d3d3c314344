/*
 * Runs the paged device-history search. One Querydsl query fetches the requested slice of
 * DeviceHistory rows, newest modification first. A second count query with the same filters
 * supplies the total, and each row is wrapped in a DeviceHistoryDto that carries its overall row
 * number. The filters combine with AND; the helpers return null for a missing edge id or a blank
 * device name, and Querydsl's where skips null predicates, so those filters simply drop out.
 */
package kr.co.telmetro.mgr.domain.device.query;

import static kr.co.telmetro.mgr.domain.device.QDeviceHistory.deviceHistory;
import static org.springframework.util.StringUtils.hasText;

import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import kr.co.telmetro.mgr.domain.device.DeviceHistory;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.support.PageableExecutionUtils;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional(readOnly = true)
public class DeviceHistoryQueryDao {

    private final JPAQueryFactory queryFactory;

    /**
     * Builds its own JPAQueryFactory around the injected EntityManager.
     */
    public DeviceHistoryQueryDao(EntityManager em) {
        this.queryFactory = new JPAQueryFactory(em);
    }

    /**
     * 해당 기간내의 장치이력을 검색한다.
     *
     * @param condition 검색조건
     * @param pageable  페이징처리
     * @return 장치이력
     */
    public Page<DeviceHistoryDto> search(DeviceHistorySearchCondition condition, Pageable pageable) {
        List<DeviceHistory> results = queryFactory
                .selectFrom(deviceHistory)
                .where(dayBetween(condition.start(), condition.end()),
                        edgeEq(condition.getEdgeId()),
                        deviceNameEq(condition.getDeviceName()))
                .orderBy(deviceHistory.lastModifiedDate.desc())
                .offset(pageable.getOffset())
                .limit(pageable.getPageSize())
                .fetch();

        JPAQuery<DeviceHistory> countQuery = queryFactory
                .selectFrom(deviceHistory)
                .where(dayBetween(condition.start(), condition.end()),
                        edgeEq(condition.getEdgeId()),
                        deviceNameEq(condition.getDeviceName()));

        // getPage runs the count query only when the total can't be inferred from the fetched
        // slice, e.g. a first page shorter than the page size.
        Page<DeviceHistory> page = PageableExecutionUtils.getPage(results, pageable, countQuery::fetchCount);

        List<DeviceHistoryDto> contents = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            // Numbers continue across pages: with size 20 on page 2, the first row gets 20*2+1 =
            // 41.
            int no = page.getSize() * page.getNumber() + (i + 1);
            contents.add(new DeviceHistoryDto(results.get(i), no));
        }

        return new PageImpl(contents, pageable, page.getTotalElements());
    }

    private BooleanExpression dayBetween(LocalDateTime start, LocalDateTime end) {
        // SQL between includes both bounds, and unlike the other filters this one is always
        // applied.
        return deviceHistory.lastModifiedDate.between(start, end);
    }

    private BooleanExpression edgeEq(Long edgeId) {
        return edgeId != null ? deviceHistory.edgeId.eq(edgeId) : null;
    }

    private BooleanExpression deviceNameEq(String deviceName) {
        // Matches any name that contains the text, not only exact names.
        return hasText(deviceName) ? deviceHistory.deviceName.contains(deviceName) : null;
    }
}
