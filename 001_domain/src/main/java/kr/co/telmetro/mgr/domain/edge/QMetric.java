/*
 * Querydsl path type for the Metric value, exposing four current readings as Long number paths.
 * QEdgeHistory builds one as its metric property for filtering and sorting on those readings.
 */
package kr.co.telmetro.mgr.domain.edge;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QMetric is a Querydsl query type for Metric
 */
public class QMetric extends BeanPath<Metric> {

    private static final long serialVersionUID = 756429278L;

    public static final QMetric metric = new QMetric("metric");

    /**
     * As a NumberPath it takes numeric comparisons, for example currCpu.gt(80L).
     */
    public final NumberPath<Long> currCpu = createNumber("currCpu", Long.class);

    public final NumberPath<Long> currCpuTemp = createNumber("currCpuTemp", Long.class);

    public final NumberPath<Long> currDisk = createNumber("currDisk", Long.class);

    public final NumberPath<Long> currMemory = createNumber("currMemory", Long.class);

    public QMetric(String variable) {
        super(Metric.class, PathMetadataFactory.forVariable(variable));
    }

    public QMetric(Path<? extends Metric> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMetric(PathMetadata metadata) {
        super(Metric.class, metadata);
    }

}
