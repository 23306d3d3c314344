/*
 * Copies one Alarm entity into a listing row: the id, formatted time, content, fab info, and edge
 * and device identity and status names, plus a caller-supplied running row number. Device data is
 * copied only when the alarm has a device id.
 */
package kr.co.telmetro.mgr.domain.alarm.query;

import kr.co.telmetro.mgr.domain.alarm.Alarm;
import kr.co.telmetro.mgr.domain.edge.FabInfo;

public class AlarmResult {

    /**
     * Row number assigned by AlarmQueryDao.search, continuing across pages rather than restarting
     * at 1.
     */
    private long no;

    private Long id;

    private String time;

    private String content;

    private FabInfo fabInfo;

    private Long edgeId;
    private String edgeName;
    private String edgeStatus;
    private Long deviceId;
    private String deviceName;
    private String deviceStatus;

    public AlarmResult(Alarm alarm, int no) {

        this.no = no;

        id = alarm.getId();
        time = alarm.alarmTime();
        content = alarm.getContent();
        fabInfo = FabInfo.of(alarm.getFabInfo());

        edgeId = alarm.getEdgeId();
        edgeName = alarm.getEdgeName();
        // The edge status is read without a null check and stored as its enum name, so a missing
        // edge status throws here.
        edgeStatus = alarm.getEdgeStatus().name();

        // Alarms with no device leave deviceId, deviceName and deviceStatus null.
        if (alarm.getDeviceId() != null) {
            deviceId = alarm.getDeviceId();
            deviceName = alarm.getDeviceName();
            deviceStatus = alarm.getDeviceStatus().name();
        }
    }

    public long getNo() {
        return no;
    }

    public Long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public FabInfo getFabInfo() {
        return fabInfo;
    }

    public Long getEdgeId() {
        return edgeId;
    }

    public String getEdgeName() {
        return edgeName;
    }

    public String getEdgeStatus() {
        return edgeStatus;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

}
