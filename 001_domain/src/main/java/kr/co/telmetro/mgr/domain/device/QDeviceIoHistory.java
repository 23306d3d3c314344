/*
 * Querydsl path model for DeviceIoHistory, a record of a device IO together with an action enum.
 * It mirrors QDeviceIo's id and real name and takes its audit paths from a QBaseEntity bound to
 * this path. It also holds nested deviceIo and edgeIo paths, which the last constructor builds
 * when the inits allow. QDeviceIoEthernetHistory reuses it as its parent view.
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
import kr.co.telmetro.mgr.domain.QBaseEntity;
import kr.co.telmetro.mgr.domain.edgeio.QEdgeIo;

/**
 * QDeviceIoHistory is a Querydsl query type for DeviceIoHistory
 */
public class QDeviceIoHistory extends EntityPathBase<DeviceIoHistory> {

    private static final long serialVersionUID = -1940634557L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root instance, with alias "deviceIoHistory".
     */
    public static final QDeviceIoHistory deviceIoHistory = new QDeviceIoHistory("deviceIoHistory");

    public final QBaseEntity _super = new QBaseEntity(this);

    /**
     * Enum path over Action for the change this row records.
     */
    public final EnumPath<Action> action = createEnum("action", Action.class);

    //inherited
    public final StringPath createdBy = _super.createdBy;

    //inherited
    public final DateTimePath<LocalDateTime> createdDate = _super.createdDate;

    /**
     * Points to a QDeviceIo path instead of copying device IO fields, so device IO properties are
     * reached through this nested path.
     */
    public final QDeviceIo deviceIo;

    public final StringPath deviceIoRealName = createString("deviceIoRealName");

    public final QEdgeIo edgeIo;

    //inherited
    public final StringPath eventComment = _super.eventComment;

    //inherited
    public final StringPath eventName = _super.eventName;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    //inherited
    public final StringPath lastModifedBy = _super.lastModifedBy;

    //inherited
    public final DateTimePath<LocalDateTime> lastModifiedDate = _super.lastModifiedDate;

    public QDeviceIoHistory(String variable) {
        this(DeviceIoHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceIoHistory(Path<? extends DeviceIoHistory> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceIoHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceIoHistory(PathMetadata metadata, PathInits inits) {
        this(DeviceIoHistory.class, metadata, inits);
    }

    public QDeviceIoHistory(Class<? extends DeviceIoHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each nested path gets child inits, so depth drops one level at a time; with DIRECT2 from
        // the root, deviceIoHistory.deviceIo.device exists but its own references stay null.
        this.deviceIo = inits.isInitialized("deviceIo") ? new QDeviceIo(forProperty("deviceIo"), inits.get("deviceIo")) : null;
        this.edgeIo = inits.isInitialized("edgeIo") ? new QEdgeIo(forProperty("edgeIo"), inits.get("edgeIo")) : null;
    }

}
