/*
 * Provides type-safe Querydsl paths for querying DeviceIoSerialHistory records. The serial
 * settings are declared here, while the audit, action, event and device-IO reference fields are
 * taken from an embedded QDeviceIoHistory path. Every constructor ends in the three-argument one,
 * which builds that parent on identical metadata and copies its fields, so parent-typed and
 * serial-typed expressions refer to one query variable. The static deviceIoSerialHistory instance
 * covers ordinary queries. Constructing a new instance with a different variable name allows
 * aliasing, such as self-joins or subqueries.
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
 * QDeviceIoSerialHistory is a Querydsl query type for DeviceIoSerialHistory
 */
public class QDeviceIoSerialHistory extends EntityPathBase<DeviceIoSerialHistory> {

    private static final long serialVersionUID = 415384687L;

    /**
     * Default init depth for reference paths such as deviceIo and edgeIo; it is passed unchanged
     * to the parent path.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDeviceIoSerialHistory deviceIoSerialHistory = new QDeviceIoSerialHistory("deviceIoSerialHistory");

    public final QDeviceIoHistory _super;

    // inherited
    public final EnumPath<Action> action;

    public final EnumPath<BaudRate> baudRate = createEnum("baudRate", BaudRate.class);

    // inherited
    public final StringPath createdBy;

    // inherited
    public final DateTimePath<LocalDateTime> createdDate;

    public final StringPath dataBits = createString("dataBits");

    // inherited
    public final QDeviceIo deviceIo;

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

    public QDeviceIoSerialHistory(String variable) {
        this(DeviceIoSerialHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceIoSerialHistory(Path<? extends DeviceIoSerialHistory> path) {
        // Uses the given path's type and metadata and derives inits for that position from INITS,
        // so a nested path gets a depth that fits where it sits.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceIoSerialHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceIoSerialHistory(PathMetadata metadata, PathInits inits) {
        this(DeviceIoSerialHistory.class, metadata, inits);
    }

    public QDeviceIoSerialHistory(Class<? extends DeviceIoSerialHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The parent path shares this path's type, metadata and inits, so inherited fields such as
        // action render against the same alias and need no join.
        this._super = new QDeviceIoHistory(type, metadata, inits);
        this.action = _super.action;
        this.createdBy = _super.createdBy;
        this.createdDate = _super.createdDate;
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
