/*
 * Applies spec changes to an existing serial or ethernet port and records an UPDATED history
 * snapshot in the same transaction. The port change itself is saved by JPA dirty checking at
 * commit, while the history row is saved explicitly. Each update returns the port id.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import kr.co.telmetro.mgr.domain.Action;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EdgeIoService {

    private final EdgeIoRepository edgeIoRepository;
    private final EdgeIoHistoryRepository edgeIoHistoryRepository;

    //update serial
    public Long update(final Long edgeIoId, final SerialType serialType, final String speed) {
        // An unknown id or an ethernet port id throws here. The exception is unchecked, so the
        // transaction rolls back and nothing is written.
        var ioSerial = edgeIoRepository.findEdgeIoSerialById(edgeIoId);
        ioSerial.changeSpec(serialType, speed);

        // Runs after changeSpec, so the snapshot holds the new type and speed.
        edgeIoHistoryRepository.save(new EdgeIoSerialHistory(ioSerial, Action.UPDATED));

        return ioSerial.getId();
    }

    //update ethernet
    public Long update(final Long edgeIoId, final String eventComment,
                       final String hwEthernetType,
                       final String macAddress,
                       final String ipAddress,
                       final String subnetMask,
                       final String gateWay,
                       final String primaryDNS,
                       final String secondaryDNS) {
        // Throws for an unknown id or a serial port id, which rolls back the transaction.
        var ioEth = edgeIoRepository.findEdgeIoEthernetById(edgeIoId);
        ioEth.changeSpec(eventComment, hwEthernetType, macAddress, ipAddress, subnetMask, gateWay, primaryDNS, secondaryDNS);

        // Built after changeSpec, so the history stores the values just applied, not the previous
        // ones.
        edgeIoHistoryRepository.save(new EdgeIoEthernetHistory(ioEth, Action.UPDATED));

        return ioEth.getId();
    }

    /**
     * Constructor injection of both repositories; Spring supplies them when creating the service.
     */
    public EdgeIoService(final EdgeIoRepository edgeIoRepository, final EdgeIoHistoryRepository edgeIoHistoryRepository) {
        this.edgeIoRepository = edgeIoRepository;
        this.edgeIoHistoryRepository = edgeIoHistoryRepository;
    }

}
