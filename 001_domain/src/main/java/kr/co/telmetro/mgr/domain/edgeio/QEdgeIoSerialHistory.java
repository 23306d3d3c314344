/*
 * Query type for EdgeIoSerialHistory rows, pairing the serial settings with the history fields. A
 * QEdgeIoHistory view on the same metadata supplies the action, edgeIo, id, port name, audit and
 * event paths, so they resolve under this instance's variable. serialType and speed are created
 * here directly.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import kr.co.telmetro.mgr.domain.Action;

/**
 * QEdgeIoSerialHistory is a Querydsl query type for EdgeIoSerialHistory
 */
public class QEdgeIoSerialHistory extends EntityPathBase<EdgeIoSerialHistory> {

    private static final long serialVersionUID = 1555358133L;

    /**
     * Default depth for root instances. It is handed on to the parent view, which then builds
     * edgeIo, so edgeIo is populated on the static instance.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QEdgeIoSerialHistory edgeIoSerialHistory = new QEdgeIoSerialHistory("edgeIoSerialHistory");

    public final QEdgeIoHistory _super;

    // inherited
    public final EnumPath<Action> action;

    // inherited
    public final StringPath createdBy;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createdDate;

    // inherited
    public final kr.co.telmetro.mgr.domain.edgeio.QEdgeIo edgeIo;

    // inherited
    public final StringPath eventComment;

    // inherited
    public final StringPath eventName;

    //inherited
    public final NumberPath<Long> id;

    // inherited
    public final StringPath lastModifedBy;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> lastModifiedDate;

    // inherited
    public final StringPath portName;

    public final EnumPath<SerialType> serialType = createEnum("serialType", SerialType.class);

    public final StringPath speed = createString("speed");

    public QEdgeIoSerialHistory(String variable) {
        this(EdgeIoSerialHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEdgeIoSerialHistory(Path<? extends EdgeIoSerialHistory> path) {
        // Used when the entity is reached from another path. The inits come from PathInits.getFor
        // for that metadata, so edgeIo may be null on such an instance.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEdgeIoSerialHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEdgeIoSerialHistory(PathMetadata metadata, PathInits inits) {
        this(EdgeIoSerialHistory.class, metadata, inits);
    }

    public QEdgeIoSerialHistory(Class<? extends EdgeIoSerialHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QEdgeIoHistory(type, metadata, inits);
        this.action = _super.action;
        this.createdBy = _super.createdBy;
        this.createdDate = _super.createdDate;
        // The parent leaves this null when its inits do not initialize "edgeIo", and it stays null
        // here too.
        this.edgeIo = _super.edgeIo;
        this.eventComment = _super.eventComment;
        this.eventName = _super.eventName;
        this.id = _super.id;
        this.lastModifedBy = _super.lastModifedBy;
        this.lastModifiedDate = _super.lastModifiedDate;
        this.portName = _super.portName;
    }

}
