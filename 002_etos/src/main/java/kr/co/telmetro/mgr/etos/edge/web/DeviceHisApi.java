/*
 * Pages through device history. DeviceHistorySearchCondition is bound from the request's query
 * parameters and passed, with the Pageable, to DeviceHistoryQueryDao, whose page is returned
 * unchanged with 200.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import kr.co.telmetro.mgr.domain.device.query.DeviceHistoryDto;
import kr.co.telmetro.mgr.domain.device.query.DeviceHistoryQueryDao;
import kr.co.telmetro.mgr.domain.device.query.DeviceHistorySearchCondition;

import lombok.RequiredArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class DeviceHisApi {

    private final DeviceHistoryQueryDao deviceHistoryQueryDao;

    /**
     * device history search
     *
     * @param condition search parameter
     * @param pageable  page parameter
     * @return device history data list
     */
    @GetMapping("/api/v1/devicehis")
    public ResponseEntity<Page<DeviceHistoryDto>> findAll(DeviceHistorySearchCondition condition, Pageable pageable) {

        // Without an annotation, the condition is bound field by field from matching query
        // parameters. Parameters left out leave their fields unset, and the DAO decides what an
        // unset field filters.
        Page<DeviceHistoryDto> page = deviceHistoryQueryDao.search(condition, pageable);

        return new ResponseEntity<>(page, HttpStatus.OK);

    }
}
