/*
 * Querydsl path model for DeviceIoEthernet, a subtype of DeviceIo that adds address, port and
 * mode. Inherited paths are not created anew. Instead, the constructor builds a QDeviceIo over the
 * same type, metadata and inits and copies its fields, so deviceIoEthernet.id and
 * deviceIoEthernet._super.id are the same path object. The other constructors only work out
 * metadata and inits before delegating to that one.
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

import kr.co.telmetro.mgr.domain.edgeio.QEdgeIo;

/**
 * QDeviceIoEthernet is a Querydsl query type for DeviceIoEthernet
 */
public class QDeviceIoEthernet extends EntityPathBase<DeviceIoEthernet> {

    private static final long serialVersionUID = -119675384L;

    /**
     * Two-level initialisation handed on to the parent view, which decides whether device and
     * edgeIo exist.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root instance, with alias "deviceIoEthernet".
     */
    public static final QDeviceIoEthernet deviceIoEthernet = new QDeviceIoEthernet("deviceIoEthernet");

    /**
     * Parent-type view over this same path, used to reach DeviceIo properties and as the source of
     * the inherited fields.
     */
    public final QDeviceIo _super;

    public final StringPath address = createString("address");

    //inherited
    public final StringPath createdBy;

    //inherited
    public final DateTimePath<LocalDateTime> createdDate;

    //inherited
    public final QDevice device;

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

    /**
     * Enum path typed by Mode.
     */
    public final EnumPath<Mode> mode = createEnum("mode", Mode.class);

    public final StringPath port = createString("port");

    public QDeviceIoEthernet(String variable) {
        this(DeviceIoEthernet.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceIoEthernet(Path<? extends DeviceIoEthernet> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceIoEthernet(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceIoEthernet(PathMetadata metadata, PathInits inits) {
        this(DeviceIoEthernet.class, metadata, inits);
    }

    public QDeviceIoEthernet(Class<? extends DeviceIoEthernet> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Must run before the copies below, which all read from it; the inherited fields are final
        // with no initialisers, so each one has to be assigned here.
        this._super = new QDeviceIo(type, metadata, inits);
        this.createdBy = _super.createdBy;
        this.createdDate = _super.createdDate;
        // device and edgeIo keep the null-or-initialised choice that QDeviceIo made from the same
        // inits.
        this.device = _super.device;
        this.deviceIoRealName = _super.deviceIoRealName;
        this.edgeIo = _super.edgeIo;
        this.eventComment = _super.eventComment;
        this.eventName = _super.eventName;
        this.id = _super.id;
        this.lastModifedBy = _super.lastModifedBy;
        this.lastModifiedDate = _super.lastModifiedDate;
    }

}
