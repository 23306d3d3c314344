/*
 * Embeddable record of a patch applied to an edge: who applied it, its type and version, and when.
 */
package kr.co.telmetro.mgr.domain.edge;

import java.time.LocalDateTime;

import javax.persistence.Embeddable;

import lombok.Getter;

@Embeddable
@Getter
public class PatchInfo {

    private LocalDateTime patchTime;

    private String patchUser;

    private String patchType;

    private String patchVersion;

    public static PatchInfo of(String patchUser,
                               String patchType,
                               String patchVersion) {
        PatchInfo info = new PatchInfo();
        // The time is taken from the local clock when the record is built, not supplied by the
        // caller.
        info.patchTime = LocalDateTime.now();
        info.patchUser = patchUser;
        info.patchType = patchType;
        info.patchVersion = patchVersion;

        return info;
    }

    /**
     * No-argument constructor required by JPA to instantiate the embeddable.
     */
    protected PatchInfo() {

    }

}
