/*
 * Querydsl query type for Alarm. Each public field is a typed path to one entity property and is
 * used to build predicates, projections and orderings. The static alarm instance is the default
 * root with the alias "alarm". Inherited BaseEntity paths are taken from _super, so they resolve
 * under the same root. The embedded fabInfo path exists only when the PathInits passed to the last
 * constructor include it.
 */
package kr.co.telmetro.mgr.domain.alarm;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QAlarm extends EntityPathBase<Alarm> {

	private static final long serialVersionUID = 375834385L;

	/**
	 * Init setting used by constructors that are not given their own PathInits.
	 */
	private static final PathInits INITS = PathInits.DIRECT2;

	/**
	 * Shared default root. Create another instance with a different alias to refer to Alarm twice
	 * in one query.
	 */
	public static final QAlarm alarm = new QAlarm("alarm");

	/**
	 * Built on this same path, so inherited columns use this alias. Field initializers run after
	 * super(...), so this path already exists here.
	 */
	public final kr.co.telmetro.mgr.domain.QBaseEntity _super = new kr.co.telmetro.mgr.domain.QBaseEntity(this);

	public final DateTimePath<java.time.LocalDateTime> alarmTime = createDateTime("alarmTime",
			java.time.LocalDateTime.class);

	public final StringPath content = createString("content");

	// inherited
	public final StringPath createdBy = _super.createdBy;

	// inherited
	public final DateTimePath<java.time.LocalDateTime> createdDate = _super.createdDate;

	public final NumberPath<Long> deviceId = createNumber("deviceId", Long.class);

	public final StringPath deviceName = createString("deviceName");

	public final EnumPath<kr.co.telmetro.mgr.domain.device.DeviceStatus> deviceStatus = createEnum("deviceStatus",
			kr.co.telmetro.mgr.domain.device.DeviceStatus.class);

	public final NumberPath<Long> edgeId = createNumber("edgeId", Long.class);

	public final StringPath edgeName = createString("edgeName");

	public final EnumPath<kr.co.telmetro.mgr.domain.edge.EdgeStatus> edgeStatus = createEnum("edgeStatus",
			kr.co.telmetro.mgr.domain.edge.EdgeStatus.class);

	// inherited
	public final StringPath eventComment = _super.eventComment;

	// inherited
	public final StringPath eventName = _super.eventName;

	/**
	 * Null when the inits exclude fabInfo, so code using a narrowed path must check it before use.
	 */
	public final kr.co.telmetro.mgr.domain.edge.QFabInfo fabInfo;

	public final NumberPath<Long> id = createNumber("id", Long.class);

	// inherited
	public final StringPath lastModifedBy = _super.lastModifedBy;

	// inherited
	public final DateTimePath<java.time.LocalDateTime> lastModifiedDate = _super.lastModifiedDate;

	/**
	 * Creates a root path with the given alias and the default inits.
	 */
	public QAlarm(String variable) {
		this(Alarm.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	/**
	 * Wraps an existing path, keeping its type and metadata and deriving inits for that position.
	 */
	public QAlarm(Path<? extends Alarm> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QAlarm(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QAlarm(PathMetadata metadata, PathInits inits) {
		this(Alarm.class, metadata, inits);
	}

	/**
	 * Every other constructor ends here. fabInfo is set in the body because it depends on the
	 * inits.
	 */
	public QAlarm(Class<? extends Alarm> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		this.fabInfo = inits.isInitialized("fabInfo")
				? new kr.co.telmetro.mgr.domain.edge.QFabInfo(forProperty("fabInfo"))
				: null;
	}

}
