/*
 * Binds the "edge.types" configuration map, keyed by hardware model name, to the port layout of
 * each model. edgeShape resolves an Edge to its layout by reading the model from the edge's
 * HwSpec. edgeModels lists the configured model names, and edgeSerialPortCount reads one value
 * from the resolved layout.
 */
package kr.co.telmetro.mgr.domain.edge;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.ConstructorBinding;
import org.springframework.util.Assert;

/**
 * (1. hwModel + 2. edgeIo(port) 정보) 관리
 *  - edge.types
 *    key: hwModel
 */
@ConfigurationProperties("edge")
@ConstructorBinding
@RequiredArgsConstructor
@Getter
public class EdgeProperties {

    /**
     * Key is the hwModel string and value is its port layout. The map is bound through the
     * constructor, so it is set once when the properties are bound.
     */
    private final Map<String, EdgeShape> types;

    public EdgeShape edgeShape(final Edge edge) {
        Assert.notNull(edge, "Edge must not be null");

        Assert.notNull(edge.getHwSpec(), "Edge.HwSpec must not be null");

        final String hwModel = edge.getHwSpec().getHwModel();
        Assert.hasText(hwModel, "Edge.HwSpec.HwModel must define!!!");

        // An unconfigured model fails with IllegalArgumentException instead of returning null, so
        // callers never receive a null shape.
        if (!types.containsKey(hwModel)) {
            throw new IllegalArgumentException(hwModel + " does not define properties file. you must check properties > edge.types...");
        }
        return types.get(hwModel);
    }

    /**
     * Keys are sorted in natural string order, so configured keys "B" and "A" come back as ["A",
     * "B"].
     */
    public List<String> edgeModels() {
        return this.types.keySet().stream().sorted().collect(Collectors.toList());
    }

	public int edgeSerialPortCount(Edge edge) {
		return edgeShape(edge).getSerialPortCount();
	}

    /**
     * Per-model port layout: how many serial and Ethernet ports exist and the prefix used to name
     * each kind.
     */
    @Data
    public static class EdgeShape {
        private final Integer serialPortCount;
        private final Integer ethernetPortCount;
        private final String serialPortNamingPrefix;
        private final String ethernetPortNamingPrefix;
    }
}
