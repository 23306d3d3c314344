package kr.co.telmetro.mgr.etos.edge.query;

import static kr.co.telmetro.mgr.domain.edge.QEdge.edge;

import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import javax.persistence.EntityManager;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Read-only lookups that narrow fab info step by step: factory, then area, then bay, then target.
 * Each level returns distinct values sorted ascending.
 */
@Repository
@Transactional(readOnly = true)
public class FabQueryDao {
    private final JPAQueryFactory queryFactory;

    public FabQueryDao(EntityManager em) {
        // One query factory per DAO, bound to the injected EntityManager and shared by every
        // lookup below.
        this.queryFactory = new JPAQueryFactory(em);
    }

    /**
     * search for no duplicate factory
     *
     * @return the list of factory
     */
    public List<String> findFactories() {
        return queryFactory
                .select(edge.fabInfo.factory)
                .distinct()
                .from(edge)
                .orderBy(edge.fabInfo.factory.asc())
                .fetch();
    }

    /**
     * search for no duplicate Area. this area belongs to the factory.
     *
     * @param factory factory code
     * @return the list of area
     */
    public List<String> findAreas(String factory) {

        // A null, empty or whitespace-only code throws IllegalArgumentException before any query
        // runs.
        Assert.hasText(factory, "factory must have text");

        return queryFactory
                .select(edge.fabInfo.area)
                .distinct()
                .from(edge)
                .where(edge.fabInfo.factory.eq(factory))
                .orderBy(edge.fabInfo.area.asc())
                .fetch();
    }

    /**
     * search for no duplicate bay. this bay belongs to the factory/area.
     *
     * @param factory factory code
     * @param area    area code
     * @return the list of bay
     */
    public List<String> findBays(String factory, String area) {

        Assert.hasText(factory, "factory must have text");
        Assert.hasText(area, "area must have text");

        return queryFactory
                .select(edge.fabInfo.bay)
                .distinct()
                .from(edge)
                .where(edge.fabInfo.factory.eq(factory), edge.fabInfo.area.eq(area))
                .orderBy(edge.fabInfo.bay.asc())
                .fetch();
    }

    /**
     * search for no duplicate target. the target belongs to the factory/area/bay.
     *
     * @param factory factory code
     * @param area    area code
     * @param bay     bay code
     * @return the list of target
     */
    public List<String> findTargets(String factory, String area, String bay) {

        // Every parent code is required, so targets are always listed within one factory/area/bay
        // path and never across them.
        Assert.hasText(factory, "factory must have text");
        Assert.hasText(area, "area must have text");
        Assert.hasText(bay, "bay must have text");

        return queryFactory
                .select(edge.fabInfo.target)
                .distinct()
                .from(edge)
                .where(edge.fabInfo.factory.eq(factory), edge.fabInfo.area.eq(area)
                        , edge.fabInfo.bay.eq(bay))
                .orderBy(edge.fabInfo.target.asc())
                .fetch();
    }
}
