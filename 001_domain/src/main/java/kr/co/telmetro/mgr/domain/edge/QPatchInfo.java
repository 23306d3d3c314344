/*
 * Querydsl path type for the PatchInfo value, with a date-time path for when a patch was applied
 * and string paths for its type, user and version. Built from a variable name, from an existing
 * path, or from metadata.
 */
package kr.co.telmetro.mgr.domain.edge;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPatchInfo is a Querydsl query type for PatchInfo
 */
public class QPatchInfo extends BeanPath<PatchInfo> {

    private static final long serialVersionUID = -848510424L;

    public static final QPatchInfo patchInfo = new QPatchInfo("patchInfo");

    /**
     * A DateTimePath, so it supports before, after and between on LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> patchTime = createDateTime("patchTime", java.time.LocalDateTime.class);

    public final StringPath patchType = createString("patchType");

    public final StringPath patchUser = createString("patchUser");

    public final StringPath patchVersion = createString("patchVersion");

    public QPatchInfo(String variable) {
        super(PatchInfo.class, PathMetadataFactory.forVariable(variable));
    }

    public QPatchInfo(Path<? extends PatchInfo> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPatchInfo(PathMetadata metadata) {
        super(PatchInfo.class, metadata);
    }

}
