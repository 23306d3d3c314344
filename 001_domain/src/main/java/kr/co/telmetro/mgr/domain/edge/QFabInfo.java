/*
 * Querydsl path type for the FabInfo value, exposing its area, bay, factory and target strings to
 * query predicates. QEdgeHistory builds one as its fabInfo property, and the static instance and
 * constructors also allow it to be used on its own.
 */
package kr.co.telmetro.mgr.domain.edge;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QFabInfo is a Querydsl query type for FabInfo
 */
public class QFabInfo extends BeanPath<FabInfo> {

    private static final long serialVersionUID = -75443737L;

    public static final QFabInfo fabInfo = new QFabInfo("fabInfo");

    public final StringPath area = createString("area");

    public final StringPath bay = createString("bay");

    public final StringPath factory = createString("factory");

    public final StringPath target = createString("target");

    public QFabInfo(String variable) {
        super(FabInfo.class, PathMetadataFactory.forVariable(variable));
    }

    public QFabInfo(Path<? extends FabInfo> path) {
        // Keeps the runtime type of the given path, which may be a subtype of FabInfo.
        super(path.getType(), path.getMetadata());
    }

    public QFabInfo(PathMetadata metadata) {
        super(FabInfo.class, metadata);
    }

}
