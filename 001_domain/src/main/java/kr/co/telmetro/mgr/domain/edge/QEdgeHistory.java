/*
 * Querydsl metamodel for the EdgeHistory entity, giving typed paths that repositories combine into
 * JPA queries, such as the static edgeHistory instance used by EdgeHistoryQueryDao. The audit
 * paths inherited from the base entity are not created here but taken from the QBaseEntity held in
 * _super. The edge, fabInfo, hwSpec and metric paths are built in the constructor only when the
 * PathInits passed in allow them.
 */
package kr.co.telmetro.mgr.domain.edge;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import kr.co.telmetro.mgr.domain.QBaseEntity;

/**
 * QEdgeHistory is a Querydsl query type for EdgeHistory
 */
public class QEdgeHistory extends EntityPathBase<EdgeHistory> {

    private static final long serialVersionUID = 2125906089L;

    /**
     * DIRECT2 sets which nested paths the static instance and the String constructor create; under
     * it all four nested paths are non-null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QEdgeHistory edgeHistory = new QEdgeHistory("edgeHistory");

    /**
     * Binds a QBaseEntity to this same path, so the audit fields below share its path objects and
     * point at the same columns.
     */
    public final QBaseEntity _super = new QBaseEntity(this);

    public final EnumPath<kr.co.telmetro.mgr.domain.Action> action = createEnum("action", kr.co.telmetro.mgr.domain.Action.class);

    public final BooleanPath active = createBoolean("active");

    public final StringPath createdBy = _super.createdBy;

    public final DateTimePath<java.time.LocalDateTime> createdDate = _super.createdDate;

    public final StringPath downCause = createString("downCause");

    /**
     * Null when the inits exclude "edge", and then a call such as edge.id throws
     * NullPointerException.
     */
    public final QEdge edge;

    public final StringPath edgeName = createString("edgeName");

    public final StringPath eventComment = _super.eventComment;

    public final StringPath eventName = _super.eventName;

    public final QFabInfo fabInfo;

    public final QHwSpec hwSpec;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath lastModifedBy = _super.lastModifedBy;

    public final DateTimePath<java.time.LocalDateTime> lastModifiedDate = _super.lastModifiedDate;

    public final QMetric metric;

    public final DateTimePath<java.time.LocalDateTime> patchTime = createDateTime("patchTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> startupTime = createDateTime("startupTime", java.time.LocalDateTime.class);

    public final EnumPath<EdgeStatus> status = createEnum("status", EdgeStatus.class);

    public QEdgeHistory(String variable) {
        this(EdgeHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEdgeHistory(Path<? extends EdgeHistory> path) {
        // Works out the nested inits from the path's own metadata, so a QEdgeHistory reached as
        // another entity's property gets inits scoped to that depth.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEdgeHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEdgeHistory(PathMetadata metadata, PathInits inits) {
        this(EdgeHistory.class, metadata, inits);
    }

    public QEdgeHistory(Class<? extends EdgeHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Only edge gets a nested inits argument, so QEdge can build its own child paths; the
        // other three are bean paths built from the property path alone.
        this.edge = inits.isInitialized("edge") ? new QEdge(forProperty("edge"), inits.get("edge")) : null;
        this.fabInfo = inits.isInitialized("fabInfo") ? new QFabInfo(forProperty("fabInfo")) : null;
        this.hwSpec = inits.isInitialized("hwSpec") ? new QHwSpec(forProperty("hwSpec")) : null;
        this.metric = inits.isInitialized("metric") ? new QMetric(forProperty("metric")) : null;
    }

}
