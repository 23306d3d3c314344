/*
 * Looks up edge names, sorted ascending, with an optional substring filter on each of the four
 * FabInfo fields. The four private helpers each return a predicate or null, and search passes all
 * four to where(). Querydsl drops null predicates, so a field left blank places no limit on the
 * result.
 */
package kr.co.telmetro.mgr.domain.edge.query;

import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import javax.persistence.EntityManager;

import kr.co.telmetro.mgr.domain.edge.FabInfo;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import static kr.co.telmetro.mgr.domain.edge.QEdge.edge;
import static org.springframework.util.StringUtils.hasText;

@Repository
@Transactional(readOnly = true)
public class EdgeNamesQueryDao {

    private final JPAQueryFactory queryFactory;

    public EdgeNamesQueryDao(EntityManager em) {
        this.queryFactory = new JPAQueryFactory(em);
    }

    /**
     * fabinfo must not be null, since its getters are called directly. If all four fields are
     * blank, every edge name is returned. Duplicate names are not removed.
     */
    public List<String> search(FabInfo fabinfo) {
        return queryFactory
                .select(edge.edgeName)
                .from(edge)
                .where(factoryEq(fabinfo.getFactory()),
                        areaEq(fabinfo.getArea()),
                        bayEq(fabinfo.getBay()),
                        targetEq(fabinfo.getTarget()))
                .orderBy(edge.edgeName.asc())
                .fetch();
    }

    /**
     * Despite the Eq suffix, this and the three helpers below match substrings through contains(),
     * so "A1" also matches "A10". Null or whitespace-only input returns null, which leaves the
     * filter out.
     */
    private BooleanExpression factoryEq(String factory) {
        return hasText(factory) ? edge.fabInfo.factory.contains(factory) : null;
    }

    private BooleanExpression areaEq(String area) {
        return hasText(area) ? edge.fabInfo.area.contains(area) : null;
    }

    private BooleanExpression bayEq(String bay) {
        return hasText(bay) ? edge.fabInfo.bay.contains(bay) : null;
    }

    private BooleanExpression targetEq(String target) {
        return hasText(target) ? edge.fabInfo.target.contains(target) : null;
    }
}
