/*
 * Querydsl path model for DeviceHistory, which holds device fields alongside edge id, name and
 * status and an action enum. Unlike QDevice, the device and the edge appear as plain values rather
 * than nested entity paths. Only fabInfo and patchInfo are nested, and they are created in the
 * last constructor when the inits allow. Audit fields come from a QBaseEntity bound to this path,
 * and every other constructor delegates to the last one.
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
import kr.co.telmetro.mgr.domain.edge.EdgeStatus;
import kr.co.telmetro.mgr.domain.edge.QFabInfo;
import kr.co.telmetro.mgr.domain.edge.QPatchInfo;

/**
 * QDeviceHistory is a Querydsl query type for DeviceHistory
 */
public class QDeviceHistory extends EntityPathBase<DeviceHistory> {

    private static final long serialVersionUID = 1910577545L;

    /**
     * Two-level default initialisation; fabInfo and patchInfo are the only references it affects
     * here.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root instance, with alias "deviceHistory".
     */
    public static final QDeviceHistory deviceHistory = new QDeviceHistory("deviceHistory");

    public final QBaseEntity _super = new QBaseEntity(this);

    /**
     * Enum path over Action for the kind of change this row records.
     */
    public final EnumPath<Action> action = createEnum("action", Action.class);

    public final StringPath cmd = createString("cmd");

    //inherited
    public final StringPath createdBy = _super.createdBy;

    //inherited
    public final DateTimePath<LocalDateTime> createdDate = _super.createdDate;

    /**
     * A plain numeric id rather than a QDevice path, so queries compare the value directly without
     * navigating a relation.
     */
    public final NumberPath<Long> deviceId = createNumber("deviceId", Long.class);

    public final StringPath deviceName = createString("deviceName");

    public final StringPath deviceType = createString("deviceType");

    /**
     * Likewise, the edge is kept as id, name and status values instead of a QEdge path.
     */
    public final NumberPath<Long> edgeId = createNumber("edgeId", Long.class);

    public final StringPath edgeName = createString("edgeName");

    public final EnumPath<EdgeStatus> edgeStatus = createEnum("edgeStatus", EdgeStatus.class);

    //inherited
    public final StringPath eventComment = _super.eventComment;

    //inherited
    public final StringPath eventName = _super.eventName;

    public final QFabInfo fabInfo;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    //inherited
    public final StringPath lastModifedBy = _super.lastModifedBy;

    //inherited
    public final DateTimePath<LocalDateTime> lastModifiedDate = _super.lastModifiedDate;

    public final QPatchInfo patchInfo;

    public final NumberPath<Long> processId = createNumber("processId", Long.class);

    public final EnumPath<DeviceStatus> status = createEnum("status", DeviceStatus.class);

    public final StringPath swName = createString("swName");

    public final StringPath swVersion = createString("swVersion");

    public QDeviceHistory(String variable) {
        this(DeviceHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Copies type and metadata from an existing path and lets PathInits.getFor derive the inits,
     * with INITS as the root setting.
     */
    public QDeviceHistory(Path<? extends DeviceHistory> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceHistory(PathMetadata metadata, PathInits inits) {
        this(DeviceHistory.class, metadata, inits);
    }

    public QDeviceHistory(Class<? extends DeviceHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Both nested paths are built without inits of their own and are null when the inits leave
        // them out.
        this.fabInfo = inits.isInitialized("fabInfo") ? new QFabInfo(forProperty("fabInfo")) : null;
        this.patchInfo = inits.isInitialized("patchInfo") ? new QPatchInfo(forProperty("patchInfo")) : null;
    }

}
