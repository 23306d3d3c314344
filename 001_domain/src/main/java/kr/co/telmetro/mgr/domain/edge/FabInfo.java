/*
 * Embeddable location of an edge as factory, area, bay and target, stored in the owning entity's
 * table.
 */
package kr.co.telmetro.mgr.domain.edge;

import javax.persistence.Embeddable;

import lombok.Getter;
import lombok.Setter;

/**
 * Factory - Area - bay - target : bay - target 중복 입력 될 수 있음
 */
@Embeddable
@Getter
@Setter
public class FabInfo {
    private String factory;

    private String area;

    private String bay;

    private String target;

    /**
     * Sets only the factory, so area, bay and target stay null.
     */
    FabInfo(String factory) {
        this.factory = factory;
    }

    FabInfo(String factory, String area, String bay, String target) {
        this.factory = factory;
        this.area = area;
        this.bay = bay;
        this.target = target;
    }

    public static FabInfo of(String factory, String area, String bay, String target) {
        return new FabInfo(factory, area, bay, target);
    }

    /**
     * Copies field by field into a new instance, so the copy can be changed through its setters
     * without touching the source. A null argument throws NullPointerException.
     */
    public static FabInfo of(FabInfo fabInfo) {
        return new FabInfo(
            fabInfo.getFactory(),
            fabInfo.getArea(),
            fabInfo.getBay(),
            fabInfo.getTarget());
    }

    @Override
    public String toString() {
        return "FabInfo [factory=" + factory + ", area=" + area + ", bay=" + bay + ", target=" + target + "]";
    }

    /**
     * No-argument constructor required by JPA to instantiate the embeddable.
     */
    protected FabInfo() {

    }
}
