package kr.co.telmetro.mgr.domain.device.query;

import kr.co.telmetro.mgr.domain.edge.query.EdgeHistorySearchCondition;

import lombok.Getter;
import lombok.Setter;

/**
 * 장비 변경이력 검색조건: 하루(day, yyyy-MM-dd), 엣지 식별자, 장비명
 */
@Getter
@Setter
public class DeviceHistorySearchCondition extends EdgeHistorySearchCondition {

    private String deviceName;
}
