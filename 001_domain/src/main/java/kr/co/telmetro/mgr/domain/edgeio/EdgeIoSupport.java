/*
 * Builds the initial set of ports for a new Edge from the EdgeShape that EdgeProperties returns
 * for it. It also turns a list of ports into matching history snapshots. create loops a count and
 * calls an index-to-port lambda, one lambda for serial and one for ethernet. The results are
 * returned unsaved.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import java.util.ArrayList;
import java.util.List;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeProperties;

import org.springframework.stereotype.Component;

@Component
public class EdgeIoSupport {
    final EdgeProperties edgeProperties;

    /**
     * Serial ports come first, followed by ethernet ports. The serial list from create is a
     * mutable ArrayList, which lets addAll append the ethernet ports to it.
     */
    public List<EdgeIo> createEdgeIo(final Edge edge) {
        var edgeShape = edgeProperties.edgeShape(edge);
        var edgeios = createSerialEdgeIo(edge, edgeShape);
        edgeios.addAll(createEthernetEdgeIo(edge, edgeShape));
        return edgeios;
    }

    /**
     * Snapshots each port with the same action. Ports that are neither serial nor ethernet are
     * skipped without error, so the result can be shorter than the input.
     */
    public List<EdgeIoHistory> createEdgeIoHistory(List<EdgeIo> edgeIos,Action action) {
        List<EdgeIoHistory> edgeIoHis = new ArrayList<>();
        for (EdgeIo edgeIo : edgeIos) {
            if(edgeIo instanceof EdgeIoSerial)
                edgeIoHis.add(new EdgeIoSerialHistory(((EdgeIoSerial)edgeIo),action));
            else if (edgeIo instanceof EdgeIoEthernet)
                edgeIoHis.add(new EdgeIoEthernetHistory(((EdgeIoEthernet)edgeIo),action));
        }
        return edgeIoHis;
    }

    /**
     * Serial names count from 1. For example, a prefix "S" with count 2 gives "S1" and "S2".
     */
    private List<EdgeIo> createSerialEdgeIo(final Edge edge, final EdgeProperties.EdgeShape edgeShape) {
        return create(edgeShape.getSerialPortCount(),
                i -> EdgeIoSerial.create(edgeShape.getSerialPortNamingPrefix() + (i + 1), edge));
    }

    /**
     * Ethernet names count from 0, unlike serial ones. For example, a prefix "E" with count 2
     * gives "E0" and "E1".
     */
    private List<EdgeIo> createEthernetEdgeIo(final Edge edge, final EdgeProperties.EdgeShape edgeShape) {
        return create(edgeShape.getEthernetPortCount(),
                i -> EdgeIoEthernet.create(edgeShape.getEthernetPortNamingPrefix() + i, edge));
    }

    /**
     * A zero or negative count gives a new empty ArrayList rather than an immutable empty list, so
     * callers can still add to it.
     */
    private List<EdgeIo> create(int count, EdgeIoType edgeIoType) {
        if (count <= 0) return new ArrayList<>();

        var edgeIos = new ArrayList<EdgeIo>();
        for (int i = 0; i < count; i++) {
            EdgeIo edgeIo = edgeIoType.create(i);
            edgeIos.add(edgeIo);
        }
        return edgeIos;
    }

    /**
     * Maps a zero-based index to a new port, letting create stay independent of the port subtype.
     */
    @FunctionalInterface
    interface EdgeIoType {
        EdgeIo create(int index);
    }

    public EdgeIoSupport(final EdgeProperties edgeProperties) {
        this.edgeProperties = edgeProperties;
    }
}
