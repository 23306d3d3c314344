/*
 * Querydsl query type for EdgeIo, used to build type-safe queries over ports. Columns inherited
 * from BaseEntity are exposed by delegating to _super, and portName and id are paths of their own.
 * The five constructors all funnel into the last one, which decides from PathInits whether the
 * nested edge path is built.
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

import java.time.LocalDateTime;

import kr.co.telmetro.mgr.domain.QBaseEntity;
import kr.co.telmetro.mgr.domain.edge.QEdge;

/**
 * QEdgeIo is a Querydsl query type for EdgeIo
 */
public class QEdgeIo extends EntityPathBase<EdgeIo> {

    /**
     * Serialization id for the path object itself.
     */
    private static final long serialVersionUID = -1987175413L;

    /**
     * DIRECT2 initializes direct property paths, such as edge, so that edgeIo.edge is usable
     * without extra setup.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default instance with the alias "edgeIo", for use in queries through a static import.
     */
    public static final QEdgeIo edgeIo = new QEdgeIo("edgeIo");

    /**
     * Paths of the inherited BaseEntity columns; the inherited fields below reuse these objects.
     */
    public final QBaseEntity _super = new QBaseEntity(this);

    public final StringPath createdBy = _super.createdBy;

    //inherited
    public final DateTimePath<LocalDateTime> createdDate = _super.createdDate;

    /**
     * Null when the PathInits passed in do not include "edge". Navigating it then throws a
     * NullPointerException.
     */
    public final QEdge edge;

    //inherited
    public final StringPath eventComment = _super.eventComment;

    //inherited
    public final StringPath eventName = _super.eventName;

    public final NumberPath<Long> id = createNumber("id", Long.class);

    //inherited
    public final StringPath lastModifedBy = _super.lastModifedBy;

    //inherited
    public final DateTimePath<LocalDateTime> lastModifiedDate = _super.lastModifiedDate;

    public final StringPath portName = createString("portName");

    /**
     * Creates a root path for the given alias with the default INITS.
     */
    public QEdgeIo(String variable) {
        this(EdgeIo.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Reuses the type and metadata of an existing path, for example a subtype path, and derives
     * its inits.
     */
    public QEdgeIo(Path<? extends EdgeIo> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    /**
     * Builds from path metadata with inits derived from the defaults.
     */
    public QEdgeIo(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    /**
     * Fixes the type to EdgeIo and passes the explicit inits on.
     */
    public QEdgeIo(PathMetadata metadata, PathInits inits) {
        this(EdgeIo.class, metadata, inits);
    }

    /**
     * Every other constructor ends here.
     */
    public QEdgeIo(Class<? extends EdgeIo> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Builds the edge path only when it is requested, passing nested inits so that deeper
        // paths under edge follow the same rules.
        this.edge = inits.isInitialized("edge") ? new QEdge(forProperty("edge"), inits.get("edge")) : null;
    }

}
