/*
 * Query type for the history base: the action, id, port name and edgeIo link, plus audit and event
 * columns reused from QBaseEntity. The Ethernet and Serial history types shown here build one of
 * these on their own metadata and copy its paths, so the edgeIo association is set up in one place
 * for both.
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
 * QEdgeIoHistory is a Querydsl query type for EdgeIoHistory
 */
public class QEdgeIoHistory extends EntityPathBase<EdgeIoHistory> {

    private static final long serialVersionUID = -322974199L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QEdgeIoHistory edgeIoHistory = new QEdgeIoHistory("edgeIoHistory");

    /**
     * Built during field initialization on this same path. It must stay declared above the fields
     * that read from it, because Java runs field initializers in order and an earlier read would
     * see null.
     */
    public final kr.co.telmetro.mgr.domain.QBaseEntity _super = new kr.co.telmetro.mgr.domain.QBaseEntity(this);

    public final EnumPath<Action> action = createEnum("action", Action.class);

    //inherited
    public final StringPath createdBy = _super.createdBy;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createdDate = _super.createdDate;

    /**
     * Has no initializer because whether it exists depends on the inits passed to the constructor.
     */
    public final QEdgeIo edgeIo;

    //inherited
    public final StringPath eventComment = _super.eventComment;

    //inherited
    public final StringPath eventName = _super.eventName;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    //inherited
    public final StringPath lastModifedBy = _super.lastModifedBy;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> lastModifiedDate = _super.lastModifiedDate;

    public final StringPath portName = createString("portName");

    public QEdgeIoHistory(String variable) {
        this(EdgeIoHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEdgeIoHistory(Path<? extends EdgeIoHistory> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEdgeIoHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEdgeIoHistory(PathMetadata metadata, PathInits inits) {
        this(EdgeIoHistory.class, metadata, inits);
    }

    public QEdgeIoHistory(Class<? extends EdgeIoHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Creates the association under the property "edgeIo" with the sub-inits for that
        // property. With INITS at the root it is present, but a view whose inits exclude "edgeIo"
        // gets null here.
        this.edgeIo = inits.isInitialized("edgeIo") ? new QEdgeIo(forProperty("edgeIo"), inits.get("edgeIo")) : null;
    }

}
