/*
 * Spring Data JPA repository for Edge entities keyed by Long id.
 */
package kr.co.telmetro.mgr.domain.edge;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface EdgeRepository extends JpaRepository<Edge, Long> {

    /**
     * countQuery supplies the total row count that the returned Page needs.
     */
    @Query(value="select e from Edge e",
            countQuery="select count(e) from Edge e")
    Page<Edge> findPage(Pageable pageable);
    Edge findByEdgeName(String edgeName);
}
