/*
 * Tests how a stored EdgeStatusHolder is brought in line with a newer one. resolveDeleteData drops
 * edges that the newest holder lacks, resolveNewData adds edges that only the newest holder has,
 * and compare copies changed edge and device states onto the stored objects. checkStatus is also
 * checked on its own: it answers a MonEdge that carries only what differs from the stored one.
 */
package kr.co.telmetro.mgr.etos.etos;

import static org.assertj.core.api.Assertions.assertThat;

import kr.co.telmetro.mgr.domain.device.Device;
import kr.co.telmetro.mgr.domain.device.DeviceStatus;
import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.domain.edge.FabInfo;
import kr.co.telmetro.mgr.domain.edge.HwSpec;

import org.junit.jupiter.api.Test;

/**
 * The rules of EdgeStatusWatchDog's refresh: a stored holder against the newest one.
 */
class EdgeStatusHolderTest {

    /**
     * Every edge gets the same hardware spec and fab info, so only the name and the status set
     * afterwards vary between edges.
     */
    private Edge edge(String name, EdgeStatus status) {
        Edge edge = Edge.create(name, true, HwSpec.of("TM-EDGE-4S", null, null, null, null, null, null),
            FabInfo.of("F1", "A1", "B1", "T1"));
        edge.changeStatus(status);
        return edge;
    }

    /**
     * Creates a "PLC" device on the edge with the given status and hangs it on the MonEdge that
     * the holder finds for that edge. It returns that MonEdge so the test can inspect it after the
     * refresh.
     */
    private MonEdge monEdge(EdgeStatusHolder holder, Edge edge, String deviceName, DeviceStatus deviceStatus) {
        Device device = Device.create(deviceName, "PLC", edge);
        device.changeStatus(deviceStatus);
        MonEdge monEdge = holder.findEdge(edge);
        monEdge.addMonDevice(new MonDevice(device));
        return monEdge;
    }

    @Test
    void newGoneAndChangedEdges() {
        EdgeStatusHolder stored = new EdgeStatusHolder();
        // "gone" exists only in the stored holder and "new" only in the newest. "kept" is in both,
        // with its status going from NORMAL_RUN to FATAL_ERROR and d2 going from CONNECTED to
        // NOT_CONNECTED. Its device "removed" exists only in the stored holder and "added" only in
        // the newest.
        monEdge(stored, edge("gone", EdgeStatus.NORMAL_RUN), "d1", DeviceStatus.CONNECTED);
        MonEdge kept = monEdge(stored, edge("kept", EdgeStatus.NORMAL_RUN), "d2", DeviceStatus.CONNECTED);
        monEdge(stored, edge("kept", EdgeStatus.NORMAL_RUN), "removed", DeviceStatus.CONNECTED);
        EdgeStatusHolder newest = new EdgeStatusHolder();
        monEdge(newest, edge("kept", EdgeStatus.FATAL_ERROR), "d2", DeviceStatus.NOT_CONNECTED);
        monEdge(newest, edge("kept", EdgeStatus.FATAL_ERROR), "added", DeviceStatus.CONNECTED);
        monEdge(newest, edge("new", EdgeStatus.REMOTE_RUN), "d3", DeviceStatus.CONNECTED);

        // The steps run in refresh order: deletions first, then additions, then the state
        // comparison.
        stored.resolveDeleteData(newest);
        stored.resolveNewData(newest);
        stored.compare(newest);

        assertThat(stored.getMonEdgeDatas()).extracting(MonEdge::getName).containsExactly("kept", "new");
        assertThat(stored.getMonEdgeDatas()).extracting(MonEdge::getStatus).containsExactly("FATAL_ERROR", "REMOTE_RUN");
        // kept is the stored object itself, so this shows that compare updated its d2 in place.
        assertThat(kept.getDevices().get(0).isStatus()).isFalse();
        assertThat(kept.getDevices()).extracting(MonDevice::getName).containsExactly("d2", "added");
    }

    @Test
    void checkStatusAnswersOnlyWhatChanged() {
        EdgeStatusHolder holder = new EdgeStatusHolder();
        Edge edge = edge("edge", EdgeStatus.NORMAL_RUN);
        MonEdge stored = monEdge(holder, edge, "d1", DeviceStatus.CONNECTED);
        monEdge(holder, edge, "d2", DeviceStatus.CONNECTED);

        EdgeStatusHolder newest = new EdgeStatusHolder();
        Edge same = edge("edge", EdgeStatus.NORMAL_RUN);
        monEdge(newest, same, "d1", DeviceStatus.CONNECTED);
        MonEdge changed = monEdge(newest, same, "d2", DeviceStatus.NOT_CONNECTED);

        // The newest edge keeps NORMAL_RUN, so updateFlag stays false and only d2, whose
        // connection changed, is returned.
        MonEdge result = stored.checkStatus(changed);

        assertThat(result.updateFlag).isFalse();
        assertThat(result.getDevices()).extracting(MonDevice::getName).containsExactly("d2");
        assertThat(result.getDevices().get(0).isStatus()).isFalse();

        MonEdge down = new MonEdge(edge("edge", EdgeStatus.AC_FAIL_STOP));
        result = stored.checkStatus(down);
        assertThat(result.updateFlag).isTrue();
        assertThat(result.getStatus()).isEqualTo("AC_FAIL_STOP");
        // checkStatus also writes the new edge status back into the stored MonEdge, not only into
        // its result.
        assertThat(stored.getStatus()).isEqualTo("AC_FAIL_STOP");
        assertThat(result.getDevices()).isEmpty();
    }
}
