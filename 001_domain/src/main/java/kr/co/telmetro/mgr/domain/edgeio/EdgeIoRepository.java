/*
 * Spring Data access to EdgeIo ports of both subtypes. It loads the ports of one edge with the
 * Edge fetched alongside, and groups them by runtime class to pick one subtype. It also offers
 * typed lookups by id and a native listing of ethernet ports on active edges.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.Tuple;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface EdgeIoRepository extends JpaRepository<EdgeIo, Long> {

    /**
     * The join fetch loads each port's Edge in the same query. An unknown edgeId yields an empty
     * list.
     */
    @Query("select io from EdgeIo io join fetch io.edge e where e.id = :edgeId")
    List<EdgeIo> findByEdgeId(@Param("edgeId") Long edgeId);

    /**
     * Uses the exact runtime class as the grouping key, so only objects whose class is
     * EdgeIoEthernet itself are returned. An edge with no ethernet ports gives an empty list.
     */
    default List<EdgeIoEthernet> edgeIoEthernetListByEdgeId(Long edgeId) {
        var map = edgeIoMapByEdgeId(edgeId);
        return map.getOrDefault(EdgeIoEthernet.class, List.of()).stream().map(io -> (EdgeIoEthernet)io).collect(Collectors.toList());
    }

    default Map<?, List<EdgeIo>> edgeIoMapByEdgeId(Long edgeId) {
        return findByEdgeId(edgeId).stream().collect(Collectors.groupingBy(Object::getClass));
    }

    /**
     * Throws NoSuchElementException if the id does not exist. Throws ClassCastException if the id
     * belongs to an ethernet port.
     */
    default EdgeIoSerial findEdgeIoSerialById(Long edgeIoId) {
        return (EdgeIoSerial) this.findById(edgeIoId).get();
    }

    /**
     * Throws NoSuchElementException if the id does not exist. Throws ClassCastException if the id
     * belongs to a serial port.
     */
    default EdgeIoEthernet findEdgeIoEthernetById(Long edgeIoId) {
        return (EdgeIoEthernet) this.findById(edgeIoId).get();
    }

    /**
     * Each Tuple holds, in order, edge_io_id, port_name, ip_address, edge_name and active. Ports
     * of inactive edges are excluded by the join condition, and serial ports by the type filter.
     */
    @Query(value = "select io.edge_io_id, io.port_name, io.ip_address, e.edge_name , e.active " +
        " from edge_io io " +
        " inner join edge e on (io.edge_id=e.edge_id and e.active = 1)" +
        " where io.edge_io_type = 'ETHERNET' order by io.port_name", nativeQuery = true)
    List<Tuple> findEthernetIo();
}
