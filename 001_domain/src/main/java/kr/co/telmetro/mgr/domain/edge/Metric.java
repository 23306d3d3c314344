/*
 * Embeddable holder of an edge's current memory, CPU, CPU temperature and disk readings, exposed
 * only through getters.
 */
package kr.co.telmetro.mgr.domain.edge;

import javax.persistence.Embeddable;

import lombok.Getter;

@Embeddable
@Getter
public class Metric {

    private Long currMemory;

    private Long currCpu;

    private Long currCpuTemp;

    private Long currDisk;
}
