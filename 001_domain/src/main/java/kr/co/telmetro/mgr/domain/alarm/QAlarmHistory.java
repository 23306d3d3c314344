/*
 * Querydsl query type for AlarmHistory, with one typed path per entity property and a static
 * alarmHistory root. _super and the inherited BaseEntity paths are final fields assigned in the
 * last constructor, which every other constructor calls. The action, edge status and device status
 * paths are enum paths that match columns stored by name.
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

public class QAlarmHistory extends EntityPathBase<AlarmHistory> {

	private static final long serialVersionUID = -1792552893L;

	private static final PathInits INITS = PathInits.DIRECT2;

	public static final QAlarmHistory alarmHistory = new QAlarmHistory("alarmHistory");

	/**
	 * Assigned in the full constructor. The inherited paths below are copied from it.
	 */
	public final kr.co.telmetro.mgr.domain.QBaseEntity _super;

	/**
	 * Lets queries separate CREATED rows from UPDATED rows, which are the ones marked by
	 * alarmClear.
	 */
	public final EnumPath<kr.co.telmetro.mgr.domain.Action> action = createEnum("action",
			kr.co.telmetro.mgr.domain.Action.class);

	public final StringPath alarmClearComment = createString("alarmClearComment");

	public final DateTimePath<java.time.LocalDateTime> alarmTime = createDateTime("alarmTime",
			java.time.LocalDateTime.class);

	public final StringPath content = createString("content");

	// inherited
	public final StringPath createdBy;

	// inherited
	public final DateTimePath<java.time.LocalDateTime> createdDate;

	public final NumberPath<Long> deviceId = createNumber("deviceId", Long.class);

	public final StringPath deviceName = createString("deviceName");

	public final EnumPath<kr.co.telmetro.mgr.domain.device.DeviceStatus> deviceStatus = createEnum("deviceStatus",
			kr.co.telmetro.mgr.domain.device.DeviceStatus.class);

	public final NumberPath<Long> edgeId = createNumber("edgeId", Long.class);

	public final StringPath edgeName = createString("edgeName");

	public final EnumPath<kr.co.telmetro.mgr.domain.edge.EdgeStatus> edgeStatus = createEnum("edgeStatus",
			kr.co.telmetro.mgr.domain.edge.EdgeStatus.class);

	// inherited
	public final StringPath eventComment;

	// inherited
	public final StringPath eventName;

	public final kr.co.telmetro.mgr.domain.edge.QFabInfo fabInfo;

	public final NumberPath<Long> id = createNumber("id", Long.class);

	// inherited
	public final StringPath lastModifedBy;

	// inherited
	public final DateTimePath<java.time.LocalDateTime> lastModifiedDate;

	/**
	 * Creates a root with the given alias and the default inits.
	 */
	public QAlarmHistory(String variable) {
		this(AlarmHistory.class, PathMetadataFactory.forVariable(variable), INITS);
	}

	/**
	 * Wraps an existing path, keeping its type and metadata.
	 */
	public QAlarmHistory(Path<? extends AlarmHistory> path) {
		this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
	}

	public QAlarmHistory(PathMetadata metadata) {
		this(metadata, PathInits.getFor(metadata, INITS));
	}

	public QAlarmHistory(PathMetadata metadata, PathInits inits) {
		this(AlarmHistory.class, metadata, inits);
	}

	/**
	 * All other constructors end here, so every instance gets _super, the inherited paths and the
	 * inits-dependent fabInfo.
	 */
	public QAlarmHistory(Class<? extends AlarmHistory> type, PathMetadata metadata, PathInits inits) {
		super(type, metadata, inits);
		// Built on this path so inherited columns resolve under the same alias. It must come
		// before the assignments that read from it.
		this._super = new kr.co.telmetro.mgr.domain.QBaseEntity(this);
		this.createdBy = _super.createdBy;
		this.createdDate = _super.createdDate;
		this.eventComment = _super.eventComment;
		this.eventName = _super.eventName;
		// Left null unless the inits include fabInfo.
		this.fabInfo = inits.isInitialized("fabInfo")
				? new kr.co.telmetro.mgr.domain.edge.QFabInfo(forProperty("fabInfo"))
				: null;
		this.lastModifedBy = _super.lastModifedBy;
		this.lastModifiedDate = _super.lastModifiedDate;
	}

}
