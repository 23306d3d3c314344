/*
 * Models EdgeIoEthernetHistory columns as Querydsl paths: the same network settings as the
 * Ethernet entity, plus the action and the edgeIo link from the history base. Base columns come
 * from a QEdgeIoHistory view over the same metadata, and network columns are created here. A query
 * can therefore filter on both through the one edgeIoEthernetHistory alias.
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
 * QEdgeIoEthernetHistory is a Querydsl query type for EdgeIoEthernetHistory
 */
public class QEdgeIoEthernetHistory extends EntityPathBase<EdgeIoEthernetHistory> {

    private static final long serialVersionUID = -32136910L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QEdgeIoEthernetHistory edgeIoEthernetHistory = new QEdgeIoEthernetHistory("edgeIoEthernetHistory");

    /**
     * Parent view whose paths are copied into the inherited fields. It owns the edgeIo association
     * and decides from the inits whether that association is built.
     */
    public final QEdgeIoHistory _super;

    // inherited
    public final EnumPath<Action> action;

    // inherited
    public final StringPath createdBy;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createdDate;

    // inherited
    public final kr.co.telmetro.mgr.domain.edgeio.QEdgeIo edgeIo;

    // inherited
    public final StringPath eventComment;

    // inherited
    public final StringPath eventName;

    /**
     * Field initializers like this run right after the superclass constructor and before the
     * constructor body sets the inherited fields, so these paths do not depend on _super.
     */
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

    // inherited
    public final StringPath portName;

    public final StringPath primaryDNS = createString("primaryDNS");

    public final StringPath secondaryDNS = createString("secondaryDNS");

    public final StringPath subnetMask = createString("subnetMask");

    public QEdgeIoEthernetHistory(String variable) {
        this(EdgeIoEthernetHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEdgeIoEthernetHistory(Path<? extends EdgeIoEthernetHistory> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEdgeIoEthernetHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEdgeIoEthernetHistory(PathMetadata metadata, PathInits inits) {
        this(EdgeIoEthernetHistory.class, metadata, inits);
    }

    /**
     * Every other constructor delegates here. The type argument lets a subtype reuse this view
     * while keeping its own class.
     */
    public QEdgeIoEthernetHistory(Class<? extends EdgeIoEthernetHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QEdgeIoHistory(type, metadata, inits);
        this.action = _super.action;
        this.createdBy = _super.createdBy;
        this.createdDate = _super.createdDate;
        // Copies whatever the parent built, which is null when the inits do not cover "edgeIo".
        // Walking into edgeIo's columns on such an instance needs inits that include it.
        this.edgeIo = _super.edgeIo;
        this.eventComment = _super.eventComment;
        this.eventName = _super.eventName;
        this.id = _super.id;
        this.lastModifedBy = _super.lastModifedBy;
        this.lastModifiedDate = _super.lastModifiedDate;
        this.portName = _super.portName;
    }

}
