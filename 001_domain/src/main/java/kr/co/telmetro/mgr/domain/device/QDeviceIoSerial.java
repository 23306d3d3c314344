/*
 * Provides type-safe Querydsl paths for querying DeviceIoSerial entities. The serial settings
 * (baud rate, data bits, parity, stop bits) are declared here directly, while the shared device-IO
 * fields come from an embedded QDeviceIo path built on the same metadata. Every constructor ends
 * in the three-argument one, which builds that parent path and copies its fields, so both views
 * refer to one query variable. Use the static deviceIoSerial instance for ordinary queries, or
 * create one with another variable name when the entity must appear twice in a query.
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
 * QDeviceIoSerial is a Querydsl query type for DeviceIoSerial
 */
public class QDeviceIoSerial extends EntityPathBase<DeviceIoSerial> {

    private static final long serialVersionUID = 941321317L;

    /**
     * Default init depth for reference paths such as device and edgeIo; it is handed on to the
     * parent path.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDeviceIoSerial deviceIoSerial = new QDeviceIoSerial("deviceIoSerial");

    public final QDeviceIo _super;

    public final EnumPath<BaudRate> baudRate = createEnum("baudRate", BaudRate.class);

    // inherited
    public final StringPath createdBy;

    // inherited
    public final DateTimePath<LocalDateTime> createdDate;

    public final StringPath dataBits = createString("dataBits");

    // inherited
    public final QDevice device;

    // inherited
    public final StringPath deviceIoRealName;

    // inherited
    public final QEdgeIo edgeIo;

    // inherited
    public final StringPath eventComment;

    // inherited
    public final StringPath eventName;

    // inherited
    public final NumberPath<Long> id;

    // inherited
    public final StringPath lastModifedBy;

    // inherited
    public final DateTimePath<LocalDateTime> lastModifiedDate;

    public final EnumPath<Parity> parity = createEnum("parity", Parity.class);

    public final StringPath stopBits = createString("stopBits");

    public QDeviceIoSerial(String variable) {
        this(DeviceIoSerial.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceIoSerial(Path<? extends DeviceIoSerial> path) {
        // Takes the given path's type and metadata and derives the inits for that position from
        // INITS, so a path nested under another entity gets the matching depth.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceIoSerial(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceIoSerial(PathMetadata metadata, PathInits inits) {
        this(DeviceIoSerial.class, metadata, inits);
    }

    public QDeviceIoSerial(Class<? extends DeviceIoSerial> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The parent path gets the same type, metadata and inits, so its fields resolve against
        // this same entity variable and need no separate join.
        this._super = new QDeviceIo(type, metadata, inits);
        this.createdBy = _super.createdBy;
        this.createdDate = _super.createdDate;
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
