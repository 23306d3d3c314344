/*
 * Querydsl query type for BaseEntity, letting type-checked queries refer to its audit columns.
 * Each public field is a path to one column, made by the EntityPathBase helpers with its value
 * type, such as LocalDateTime for the two date paths. The static baseEntity instance is a ready
 * root bound to the variable name baseEntity. The constructors bind the same paths to a named
 * variable, to an existing path's type and metadata, or to given metadata.
 */
package kr.co.telmetro.mgr.domain;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseEntity is a Querydsl query type for BaseEntity
 */
public class QBaseEntity extends EntityPathBase<BaseEntity> {

	private static final long serialVersionUID = 1467214331L;

	public static final QBaseEntity baseEntity = new QBaseEntity("baseEntity");

	public final StringPath createdBy = createString("createdBy");

	public final DateTimePath<java.time.LocalDateTime> createdDate = createDateTime("createdDate",
			java.time.LocalDateTime.class);

	public final StringPath eventComment = createString("eventComment");

	public final StringPath eventName = createString("eventName");

	public final StringPath lastModifedBy = createString("lastModifedBy");

	public final DateTimePath<java.time.LocalDateTime> lastModifiedDate = createDateTime("lastModifiedDate",
			java.time.LocalDateTime.class);

	public QBaseEntity(String variable) {
		super(BaseEntity.class, PathMetadataFactory.forVariable(variable));
	}

	public QBaseEntity(Path<? extends BaseEntity> path) {
		super(path.getType(), path.getMetadata());
	}

	public QBaseEntity(PathMetadata metadata) {
		super(BaseEntity.class, metadata);
	}

}
