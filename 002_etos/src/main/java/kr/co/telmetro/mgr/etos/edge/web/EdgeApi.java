/*
 * REST endpoints for edges. Create and update go through EdgeService, then reload the saved Edge
 * and return it with its first ethernet IP address. The paged search turns a comma-separated
 * search string and the page's sort into Querydsl predicates and orders, split between Edge and
 * EdgeIoEthernet paths, and hands them to EdgeQueryDao. The tree endpoint reads every edge sorted
 * by fab hierarchy and name, groups them per factory in EdgeTreeResolver instances, and flattens
 * the resolvers' nodes into one list.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.PathBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.validation.Valid;

import kr.co.telmetro.mgr.domain.edge.Edge;
import kr.co.telmetro.mgr.domain.edge.EdgeDto;
import kr.co.telmetro.mgr.domain.edge.EdgeRepository;
import kr.co.telmetro.mgr.domain.edge.EdgeService;
import kr.co.telmetro.mgr.domain.edge.FabInfo;
import kr.co.telmetro.mgr.domain.edge.QEdge;
import kr.co.telmetro.mgr.domain.edge.QFabInfo;
import kr.co.telmetro.mgr.domain.edge.query.EdgeNamesQueryDao;
import kr.co.telmetro.mgr.domain.edge.query.EdgeQueryDao;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoEthernet;
import kr.co.telmetro.mgr.domain.edgeio.EdgeIoRepository;
import kr.co.telmetro.mgr.domain.util.PredicatesBuilder;
import kr.co.telmetro.mgr.domain.util.SearchCriteria;
import kr.co.telmetro.mgr.domain.util.SearchUtils;
import kr.co.telmetro.mgr.etos.edge.web.tree.EdgeTreeDto;
import kr.co.telmetro.mgr.etos.edge.web.tree.EdgeTreeResolver;
import kr.co.telmetro.mgr.etos.edge.web.tree.TreeNode;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@Slf4j
@RequiredArgsConstructor
@RestController
public class EdgeApi {

	private final EdgeService edgeService;

	private final EdgeRepository edgeRepository;

	private final EdgeIoRepository edgeIoRepository;

	private final EdgeNamesQueryDao edgeNamesQueryDao;

	private final EdgeQueryDao edgeQueryDao;

	@PostMapping("/api/v1/edges")
	public ResponseEntity<EdgeDto.Result> createEdge(@RequestBody @Valid EdgeDto.Create edgeCreateDto) {
		// Any exception from creation, the reload or the IP lookup is turned into a 500 response
		// that carries the cause.
		try {
			Long id = edgeService.create(edgeCreateDto);

			// Reloads by the id the service returned, so the response shows the stored state
			// rather than the request body.
			Edge edge = edgeRepository.findById(id).get();
			String ip = ethIoIpAddress(edge.getId());

			return new ResponseEntity<>(new EdgeDto.Result(edge, ip), HttpStatus.OK);
		} catch (Exception e) {
			throw new ResponseStatusException(HttpStatus.INTERNAL_SERVER_ERROR, "Edge Insert Exception", e);
		}
	}

	@PatchMapping("/api/v1/edges/{id}")
	public ResponseEntity<EdgeDto.Result> updateEdge(@PathVariable("id") Long edgeId,
			@RequestBody @Valid EdgeDto.Update edgeUpdateDto) {
		// Unlike createEdge, exceptions here are not wrapped, so they reach the client with
		// whatever status the framework gives them.
		Long id = edgeService.update(edgeId, edgeUpdateDto);

		Edge edge = edgeRepository.findById(id).get();
		String ip = ethIoIpAddress(edge.getId());

		return new ResponseEntity<>(new EdgeDto.Result(edge, ip), HttpStatus.OK);

	}

	@DeleteMapping("/api/v1/edges/{id}")
	public ResponseEntity<Long> deleteEdge(@PathVariable("id") Long edgeId) {
		// 에지를 지우고 난 후에 edge의 id 값을 반환
		edgeService.delete(edgeId);
		return new ResponseEntity<>(edgeId, HttpStatus.OK);
	}

	/**
	 * Returns the IP of the first entry in the edge's ethernet I/O list, so the edge needs at
	 * least one such entry.
	 */
	private String ethIoIpAddress(Long edgeId) {
		return edgeIoRepository.edgeIoEthernetListByEdgeId(edgeId).get(0).getIpAddress();
	}

	// 에지 명만을 조회하기 위한 API
	@GetMapping("/api/v1/edgenames")
	public ResponseEntity<List<String>> findEdgeNames(FabInfo fabInfo) {
		List<String> edgeNames = edgeNamesQueryDao.search(fabInfo);

		return new ResponseEntity<>(edgeNames, HttpStatus.OK);
	}

	@GetMapping("/api/v1/edges")
	public ResponseEntity<Page<EdgeDto.Result>> findPage(@RequestParam(value = "search", required = false) String search,
			Pageable pageable) {
		// The two builders keep Edge criteria and EdgeIoEthernet criteria apart, because they
		// target different query paths under the aliases "edge" and "edgeIoEthernet".
		PredicatesBuilder<Edge> predicateBuilder = new PredicatesBuilder<Edge>(new PathBuilder<>(Edge.class, "edge"));
		PredicatesBuilder<EdgeIoEthernet> edgeIoEthPredicateBuilder = new PredicatesBuilder<EdgeIoEthernet>(
				new PathBuilder<>(EdgeIoEthernet.class, "edgeIoEthernet"));

		if (search != null) {
			String[] searchItems = StringUtils.delimitedListToStringArray(search, ",");

			for (String searchItem : searchItems) {
				// The trailing comma is added back because splitting on "," removed it from each
				// item. For example, "a,b" becomes the items "a," and "b," before matching.
				SearchCriteria criteria = SearchUtils.matcher(searchItem + ",");

				if (criteria != null) {
					// ip address predicate
					if ("ipAddress".equals(criteria.getKey())) {
						edgeIoEthPredicateBuilder.with(criteria);
					} else {
						predicateBuilder.with(criteria);
					}
				} else {
					// Items the matcher rejects are only logged and left out, so one bad item does
					// not fail the whole search.
					log.warn("searchItem does not regex match. {}", searchItem);
				}
			}
		}

		BooleanExpression edgeExpr = predicateBuilder.build();
		BooleanExpression ethExpr = edgeIoEthPredicateBuilder.build();
		// Combines the two predicates. If both exist they are ANDed, if only one exists it is used
		// alone, and if neither exists the expression stays null and the DAO gets no filter.
		BooleanExpression expression = edgeExpr;

		if (edgeExpr != null) {
			if (ethExpr != null) {
				expression = edgeExpr.and(ethExpr);
			}
		} else {
			if (ethExpr != null) {
				expression = ethExpr;
			}
		}

		List<OrderSpecifier> list = new ArrayList<>();
		PathBuilder<Edge> orderBuilder = new PathBuilder<>(Edge.class, "edge");
		PathBuilder<EdgeIoEthernet> edgeIoEthOrderBuilder = new PathBuilder<>(EdgeIoEthernet.class, "edgeIoEthernet");

		// 정렬조건을 지정할 때 ip address인 경우
		for (Sort.Order o : pageable.getSort()) {
			// Sorting by ipAddress uses the ethernet alias. Every other property is assumed to be
			// an Edge field and is not checked here.
			if ("ipAddress".equals(o.getProperty())) {
				list.add(new OrderSpecifier(o.isAscending() ? Order.ASC : Order.DESC,
				edgeIoEthOrderBuilder.get(o.getProperty())));
			} else {
				list.add(new OrderSpecifier(o.isAscending() ? Order.ASC : Order.DESC,
				orderBuilder.get(o.getProperty())));
			}
		}
		OrderSpecifier[] orders = list.toArray(new OrderSpecifier[list.size()]);

		Page<EdgeDto.Result> page = edgeQueryDao.search(expression, orders, pageable);

		return new ResponseEntity<>(page, HttpStatus.OK);
	}

	@GetMapping("/api/v1/edgetree")
	public ResponseEntity<Collection<TreeNode>> edgeTree() {

		List<Sort.Order> orders = new ArrayList<>();
		// Querydsl path toString yields the dotted path (for example "fabInfo.factory"). The edge
		// name uses only its metadata name, "edgeName".
		orders.add(Sort.Order.asc(QFabInfo.fabInfo.factory.toString()));
		orders.add(Sort.Order.asc(QFabInfo.fabInfo.area.toString()));
		orders.add(Sort.Order.asc(QFabInfo.fabInfo.bay.toString()));
		orders.add(Sort.Order.asc(QFabInfo.fabInfo.target.toString()));
		orders.add(Sort.Order.asc(QEdge.edge.edgeName.getMetadata().getName()));

		// A mutable holder is needed because the lambda below cannot reassign a local int. It
		// counts distinct factories in the order they first appear.
		AtomicInteger factoryNo = new AtomicInteger(0);
		Map<String, EdgeTreeResolver> resolvers = new LinkedHashMap<>();
		edgeRepository.findAll(Sort.by(orders)).stream().map(EdgeTreeDto::new).forEach(e -> {
			EdgeTreeResolver resolver = null;
			String factory = e.getFactory();

			// Since rows arrive sorted by factory, each factory's rows are contiguous. The first
			// factory is numbered 1, the second 2, and so on, and resolve always gets the current
			// factory's number.
			if (resolvers.containsKey(factory)) {
				resolver = resolvers.get(factory);
			} else {
				resolver = new EdgeTreeResolver();
				resolvers.put(factory, resolver);
				factoryNo.addAndGet(1);
			}

			resolver.resolve(e, factoryNo.intValue());
		});

		// Because the map is a LinkedHashMap, the output keeps factory order, with each resolver's
		// nodes following in its own map order.
		List<TreeNode> contents = resolvers.values().stream().map(resolve -> resolve.getMap().values())
				.flatMap(list -> list.stream()).collect(Collectors.toList());

		return new ResponseEntity<>(contents, HttpStatus.OK);
	}
}
