/*
 * Flattens one AlarmHistory entity into a row for a paged alarm-history listing. The constructor
 * copies the id, formatted time, content, clear comment, fab info and edge and device identity and
 * status names, together with a row number supplied by the caller, and the getters only return
 * those copied values.
 */
package kr.co.telmetro.mgr.domain.alarm.query;

import kr.co.telmetro.mgr.domain.alarm.AlarmHistory;
import kr.co.telmetro.mgr.domain.edge.FabInfo;

public class AlarmHisResult {

    /**
     * Running row number across pages, computed by AlarmHistoryQueryDao.search, for example 13 for
     * the third row of the second page when the page size is 10.
     */
    private long no;

    private Long id;

    private String time;

    private String content ;

    private String alarmClearComment;

    private FabInfo fabInfo;

    private Long edgeId;
    private String edgeName;
    private String edgeStatus;
    private Long deviceId;
    private String deviceName;
    private String deviceStatus;

    public AlarmHisResult(AlarmHistory history, int no) {

        this.no = no;

        id = history.getId();
        time = history.alarmTime();
        content = history.getContent();
        alarmClearComment = history.getAlarmClearComment();
        fabInfo = FabInfo.of(history.getFabInfo());

        edgeId = history.getEdgeId();
        edgeName = history.getEdgeName();
        // The edge status enum is stored as its constant name, and it is read with no null check,
        // so a null edge status throws here.
        edgeStatus = history.getEdgeStatus().name();

        // Device fields are filled only when a device id exists, so a history that concerns only
        // an edge leaves all three null, and device status name() is reached only inside this
        // guard.
        if (history.getDeviceId() != null) {
            deviceId = history.getDeviceId();
            deviceName = history.getDeviceName();
            deviceStatus = history.getDeviceStatus().name();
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

    public String getAlarmClearComment() {
        return alarmClearComment;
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
