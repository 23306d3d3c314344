/*
 * Querydsl path model for DeviceIo, which links a device to an edge IO. It exposes its own id and
 * real name, audit fields from a QBaseEntity bound to this path, and nested device and edgeIo
 * paths. Those nested paths are made in the last constructor, which all the others call.
 */
package kr.co.telmetro.mgr.domain.device;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

import kr.co.telmetro.mgr.domain.QBaseEntity;
import kr.co.telmetro.mgr.domain.edgeio.QEdgeIo;

/**
 * QDeviceIo is a Querydsl query type for DeviceIo
 */
public class QDeviceIo extends EntityPathBase<DeviceIo> {

    private static final long serialVersionUID = -577449199L;

    /**
     * Two levels deep, so from the root instance deviceIo.device and the direct references of
     * device are initialised.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root instance, with alias "deviceIo".
     */
    public static final QDeviceIo deviceIo = new QDeviceIo("deviceIo");

    public final QBaseEntity _super = new QBaseEntity(this);

    //inherited
    public final StringPath createdBy = _super.createdBy;

    //inherited
    public final DateTimePath<LocalDateTime> createdDate = _super.createdDate;

    public final QDevice device;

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

    public QDeviceIo(String variable) {
        this(DeviceIo.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceIo(Path<? extends DeviceIo> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceIo(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceIo(PathMetadata metadata, PathInits inits) {
        this(DeviceIo.class, metadata, inits);
    }

    public QDeviceIo(Class<? extends DeviceIo> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each nested path receives its own child inits, so the initialisation depth shrinks at
        // every level and null is left where the inits stop.
        this.device = inits.isInitialized("device") ? new QDevice(forProperty("device"), inits.get("device")) : null;
        this.edgeIo = inits.isInitialized("edgeIo") ? new QEdgeIo(forProperty("edgeIo"), inits.get("edgeIo")) : null;
    }

}
