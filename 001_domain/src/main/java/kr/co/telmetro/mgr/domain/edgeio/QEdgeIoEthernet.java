/*
 * Describes EdgeIoEthernet columns as typed Querydsl paths for building type-safe queries. The
 * network columns are created directly on this path. The base columns are taken from a QEdgeIo
 * view built over the same metadata, so both kinds resolve under one root variable. Use the static
 * edgeIoEthernet instance, or construct one with another variable name to alias the entity in a
 * query.
 */
package kr.co.telmetro.mgr.domain.edgeio;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QEdgeIoEthernet is a Querydsl query type for EdgeIoEthernet
 */
public class QEdgeIoEthernet extends EntityPathBase<EdgeIoEthernet> {

    private static final long serialVersionUID = -1511811838L;

    /**
     * Initialization depth for root instances, so association paths reached through the parent
     * view are built two levels down instead of being left null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QEdgeIoEthernet edgeIoEthernet = new QEdgeIoEthernet("edgeIoEthernet");

    /**
     * Parent-type view sharing this path's metadata. The inherited fields below are aliases of its
     * paths, so edgeIoEthernet.id and edgeIoEthernet._super.id are the same path object.
     */
    public final QEdgeIo _super;

    // inherited
    public final StringPath createdBy;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createdDate;

    public final StringPath gateWay = createString("gateWay");

    public final StringPath hwEthernetType = createString("hwEthernetType");

    //inherited
    public final NumberPath<Long> id;

    public final StringPath ipAddress = createString("ipAddress");

    // inherited
    public final StringPath lastModifedBy;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> lastModifiedDate;

    public final StringPath macAddress = createString("macAddress");

    public final StringPath primaryDNS = createString("primaryDNS");

    public final StringPath secondaryDNS = createString("secondaryDNS");

    public final StringPath subnetMask = createString("subnetMask");

    // inherited
    public final kr.co.telmetro.mgr.domain.edge.QEdge edge;

    // inherited
    public final StringPath eventComment;

    // inherited
    public final StringPath eventName;

    // inherited
    public final StringPath portName;

    public QEdgeIoEthernet(String variable) {
        this(EdgeIoEthernet.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEdgeIoEthernet(Path<? extends EdgeIoEthernet> path) {
        // Reuses the type and metadata of an existing path, such as one reached through another
        // query type. PathInits.getFor decides how deep associations are set up for that position.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEdgeIoEthernet(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEdgeIoEthernet(PathMetadata metadata, PathInits inits) {
        this(EdgeIoEthernet.class, metadata, inits);
    }

    public QEdgeIoEthernet(Class<? extends EdgeIoEthernet> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Must be assigned before the lines that follow, which read from it. Passing the same type
        // and metadata keeps the inherited paths rooted at this variable rather than under a
        // separate one.
        this._super = new QEdgeIo(type, metadata, inits);
        this.createdBy = _super.createdBy;
        this.createdDate = _super.createdDate;
        this.edge = _super.edge;
        this.eventComment = _super.eventComment;
        this.eventName = _super.eventName;
        this.id = _super.id;
        this.lastModifedBy = _super.lastModifedBy;
        this.lastModifiedDate = _super.lastModifiedDate;
        this.portName = _super.portName;
    }

}
