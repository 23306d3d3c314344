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

import java.time.LocalDateTime;

import javax.annotation.processing.Generated;

import kr.co.telmetro.mgr.domain.QBaseEntity;

/**
 * kr.co.telmetro.mgr.domain.edge.QEdge is a Querydsl query type for Edge
 */
@Generated("com.querydsl.codegen.EntitySerializer")
public class QEdge extends EntityPathBase<Edge> {

    private static final long serialVersionUID = 1931271531L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QEdge edge = new QEdge("edge");

    public final kr.co.telmetro.mgr.domain.QBaseEntity _super = new kr.co.telmetro.mgr.domain.QBaseEntity(this);

    public final BooleanPath active = createBoolean("active");

    public final StringPath createdBy = _super.createdBy;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdDate = _super.createdDate;

    public final StringPath downCause = createString("downCause");

    public final StringPath edgeName = createString("edgeName");

    public final StringPath eventComment = _super.eventComment;

    public final StringPath eventName = _super.eventName;

    public final QFabInfo fabInfo;

    public final QHwSpec hwSpec;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath lastModifedBy = _super.lastModifedBy;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> lastModifiedDate = _super.lastModifiedDate;

    public final QMetric metric;

    public final DateTimePath<java.time.LocalDateTime> patchTime = createDateTime("patchTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> startupTime = createDateTime("startupTime", java.time.LocalDateTime.class);

    public final EnumPath<EdgeStatus> status = createEnum("status", EdgeStatus.class);

    public QEdge(String variable) {
        this(Edge.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEdge(Path<? extends Edge> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEdge(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEdge(PathMetadata metadata, PathInits inits) {
        this(Edge.class, metadata, inits);
    }

    public QEdge(Class<? extends Edge> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.fabInfo = inits.isInitialized("fabInfo") ? new QFabInfo(forProperty("fabInfo")) : null;
        this.hwSpec = inits.isInitialized("hwSpec") ? new QHwSpec(forProperty("hwSpec")) : null;
        this.metric = inits.isInitialized("metric") ? new QMetric(forProperty("metric")) : null;
    }

}
