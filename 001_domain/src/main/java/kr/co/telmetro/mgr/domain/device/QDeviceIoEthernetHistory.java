/*
 * Querydsl path model for DeviceIoEthernetHistory, which extends DeviceIoHistory with address,
 * port and mode. A QDeviceIoHistory built over the same type, metadata and inits supplies every
 * inherited path, including action and the nested deviceIo and edgeIo. The last constructor copies
 * these into final fields, so inherited and parent-view paths are shared objects. The other
 * constructors only work out metadata and inits before delegating.
 */
package kr.co.telmetro.mgr.domain.device;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

import kr.co.telmetro.mgr.domain.Action;
import kr.co.telmetro.mgr.domain.edgeio.QEdgeIo;

/**
 * QDeviceIoEthernetHistory is a Querydsl query type for DeviceIoEthernetHistory
 */
public class QDeviceIoEthernetHistory extends EntityPathBase<DeviceIoEthernetHistory> {

    private static final long serialVersionUID = -329958036L;

    /**
     * Two-level initialisation handed on to the parent view, which decides whether deviceIo and
     * edgeIo exist.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root instance, with alias "deviceIoEthernetHistory".
     */
    public static final QDeviceIoEthernetHistory deviceIoEthernetHistory = new QDeviceIoEthernetHistory("deviceIoEthernetHistory");

    /**
     * History parent view sharing this path's metadata, so its paths render with the same alias.
     */
    public final QDeviceIoHistory _super;

    //inherited
    public final EnumPath<Action> action;

    public final StringPath address = createString("address");

    //inherited
    public final StringPath createdBy;

    //inherited
    public final DateTimePath<LocalDateTime> createdDate;

    //inherited
    public final QDeviceIo deviceIo;

    //inherited
    public final StringPath deviceIoRealName;

    //inherited
    public final QEdgeIo edgeIo;

    //inherited
    public final StringPath eventComment;

    //inherited
    public final StringPath eventName;

    //inherited
    public final NumberPath<Long> id;

    //inherited
    public final StringPath lastModifedBy;

    //inherited
    public final DateTimePath<LocalDateTime> lastModifiedDate;

    public final EnumPath<Mode> mode = createEnum("mode", Mode.class);

    public final StringPath port = createString("port");

    public QDeviceIoEthernetHistory(String variable) {
        this(DeviceIoEthernetHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceIoEthernetHistory(Path<? extends DeviceIoEthernetHistory> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceIoEthernetHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceIoEthernetHistory(PathMetadata metadata, PathInits inits) {
        this(DeviceIoEthernetHistory.class, metadata, inits);
    }

    public QDeviceIoEthernetHistory(Class<? extends DeviceIoEthernetHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Created first because every later assignment reads from it.
        this._super = new QDeviceIoHistory(type, metadata, inits);
        this.action = _super.action;
        this.createdBy = _super.createdBy;
        this.createdDate = _super.createdDate;
        // deviceIo is null when the inits do not include it, and that null is copied as is.
        this.deviceIo = _super.deviceIo;
        this.deviceIoRealName = _super.deviceIoRealName;
        this.edgeIo = _super.edgeIo;
        this.eventComment = _super.eventComment;
        this.eventName = _super.eventName;
        this.id = _super.id;
        this.lastModifedBy = _super.lastModifedBy;
        this.lastModifiedDate = _super.lastModifiedDate;
    }

}
