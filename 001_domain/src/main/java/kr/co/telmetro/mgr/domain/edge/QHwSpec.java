/*
 * Querydsl path type for the HwSpec value, giving typed paths to its model, serial, OS and
 * capacity fields and its port counts. QEdgeHistory builds one as its hwSpec property.
 */
package kr.co.telmetro.mgr.domain.edge;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QHwSpec is a Querydsl query type for HwSpec
 */
public class QHwSpec extends BeanPath<HwSpec> {

    private static final long serialVersionUID = 628921752L;

    public static final QHwSpec hwSpec = new QHwSpec("hwSpec");

    /**
     * The capacity fields are string paths, so they compare and sort as text: "16GB" sorts before
     * "8GB".
     */
    public final StringPath diskCapacity = createString("diskCapacity");

    /**
     * The port counts are numeric paths, so they support range predicates such as
     * ethernetPortCount.goe(2).
     */
    public final NumberPath<Integer> ethernetPortCount = createNumber("ethernetPortCount", Integer.class);

    public final StringPath hwModel = createString("hwModel");

    public final StringPath hwSerialNo = createString("hwSerialNo");

    public final StringPath memoryCapacity = createString("memoryCapacity");

    public final StringPath osName = createString("osName");

    public final StringPath osVersion = createString("osVersion");

    public final StringPath processorCapacity = createString("processorCapacity");

    public final NumberPath<Integer> serialPortCount = createNumber("serialPortCount", Integer.class);

    public QHwSpec(String variable) {
        super(HwSpec.class, PathMetadataFactory.forVariable(variable));
    }

    public QHwSpec(Path<? extends HwSpec> path) {
        super(path.getType(), path.getMetadata());
    }

    public QHwSpec(PathMetadata metadata) {
        super(HwSpec.class, metadata);
    }

}
