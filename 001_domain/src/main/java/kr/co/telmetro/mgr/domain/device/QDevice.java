/*
 * Querydsl path model for Device, used to build type-safe queries over its columns and relations.
 * Simple fields become string, number and enum paths, and audit fields are borrowed from a
 * QBaseEntity bound to this same path. edge and patchInfo are nested entity paths, built in the
 * last constructor only when the PathInits allow, while deviceIos is a list of QDeviceIo paths.
 * Every other constructor funnels into that last one, differing only in how metadata and inits are
 * obtained.
 */
package kr.co.telmetro.mgr.domain.device;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

import kr.co.telmetro.mgr.domain.QBaseEntity;
import kr.co.telmetro.mgr.domain.edge.QEdge;
import kr.co.telmetro.mgr.domain.edge.QPatchInfo;

/**
 * QDevice is a Querydsl query type for Device
 */
public class QDevice extends EntityPathBase<Device> {

    private static final long serialVersionUID = -1555906421L;

    /**
     * DIRECT2 initialises reference paths two levels deep, so from the root instance device.edge
     * and its own direct references are ready to use.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root instance, whose query alias is "device".
     */
    public static final QDevice device = new QDevice("device");

    /**
     * Built with this as parent, so the inherited audit paths resolve against this entity's alias.
     */
    public final QBaseEntity _super = new QBaseEntity(this);

    public final StringPath cmd = createString("cmd");

    //inherited
    public final StringPath createdBy = _super.createdBy;

    //inherited
    public final DateTimePath<LocalDateTime> createdDate = _super.createdDate;

    public final QEdge edge;

    /**
     * Each element of the list path is a QDeviceIo created with DIRECT2 inits.
     */
    public final ListPath<DeviceIo, QDeviceIo> deviceIos = this.<DeviceIo, QDeviceIo>createList("deviceIos", DeviceIo.class, QDeviceIo.class, PathInits.DIRECT2);

    public final StringPath deviceName = createString("deviceName");

    public final StringPath deviceType = createString("deviceType");

    //inherited
    public final StringPath eventComment = _super.eventComment;

    //inherited
    public final StringPath eventName = _super.eventName;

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

    public QDevice(String variable) {
        this(Device.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDevice(Path<? extends Device> path) {
        // Reuses the type and metadata of an existing path; PathInits.getFor chooses the inits for
        // that metadata, with INITS as the root setting.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDevice(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDevice(PathMetadata metadata, PathInits inits) {
        this(Device.class, metadata, inits);
    }

    public QDevice(Class<? extends Device> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each path stays null when the inits do not cover it. edge passes its child inits down to
        // QEdge, while patchInfo is built without any.
        this.edge = inits.isInitialized("edge") ? new QEdge(forProperty("edge"), inits.get("edge")) : null;
        this.patchInfo = inits.isInitialized("patchInfo") ? new QPatchInfo(forProperty("patchInfo")) : null;
    }

}
