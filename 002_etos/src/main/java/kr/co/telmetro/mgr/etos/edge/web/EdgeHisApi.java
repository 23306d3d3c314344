/*
 * A single paged search over edge history, delegated to EdgeHistoryQueryDao.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import kr.co.telmetro.mgr.domain.edge.query.EdgeHistoryDto;
import kr.co.telmetro.mgr.domain.edge.query.EdgeHistoryQueryDao;
import kr.co.telmetro.mgr.domain.edge.query.EdgeHistorySearchCondition;
import lombok.RequiredArgsConstructor;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RequiredArgsConstructor
@RestController
public class EdgeHisApi {

	private final EdgeHistoryQueryDao edgeHistoryQueryDao;

	@GetMapping("/api/v1/edgehis")
	public ResponseEntity<Page<EdgeHistoryDto>> findAll(EdgeHistorySearchCondition condition, Pageable pageable) {
		
		// The condition object is bound from request parameters. The DAO applies both the
		// condition and the page or sort settings.
		Page<EdgeHistoryDto> page = edgeHistoryQueryDao.search(condition, pageable);

		return new ResponseEntity<>(page, HttpStatus.OK);
	}
}
