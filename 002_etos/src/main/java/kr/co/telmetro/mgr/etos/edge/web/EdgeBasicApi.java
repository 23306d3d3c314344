/*
 * Read-only lookup endpoints for form choices. Fab location values come from FabQueryDao, with
 * each level (factory, area, bay, target) narrowed by the levels above it in the path. Serial
 * types, baud rates and parities come from enum constants.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kr.co.telmetro.mgr.domain.device.BaudRate;
import kr.co.telmetro.mgr.domain.device.Parity;
import kr.co.telmetro.mgr.domain.edgeio.SerialType;
import kr.co.telmetro.mgr.etos.edge.query.FabQueryDao;
import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

@RequiredArgsConstructor
@RestController
public class EdgeBasicApi {

	private final FabQueryDao fabQueryDao;

	/**
	 * Top level of the hierarchy, with no filter.
	 */
	@GetMapping("/api/v1/basic/fabinfos")
	public ResponseEntity<List<String>> getFactories() {
		List<String> factories = fabQueryDao.findFactories();

		return new ResponseEntity<>(factories, HttpStatus.OK);
	}

	@GetMapping("/api/v1/basic/fabinfos/{factory}")
	public ResponseEntity<List<String>> getAreas(@PathVariable("factory") String factory) {
		List<String> areas = fabQueryDao.findAreas(factory);

		return new ResponseEntity<>(areas, HttpStatus.OK);
	}

	/**
	 * Bays are looked up within a factory and area. Both values are required path segments.
	 */
	@GetMapping("/api/v1/basic/fabinfos/{factory}/{area}")
	public ResponseEntity<List<String>> getBays(
		@PathVariable("factory") String factory,
		@PathVariable("area") String area) {
		List<String> bays = fabQueryDao.findBays(factory, area);

		return new ResponseEntity<>(bays, HttpStatus.OK);
	}

	/**
	 * Deepest level of the hierarchy: targets within a factory, area and bay.
	 */
	@GetMapping("/api/v1/basic/fabinfos/{factory}/{area}/{bay}")
	public ResponseEntity<List<String>> getTargets(
		@PathVariable("factory") String factory,
		@PathVariable("area") String area,
		@PathVariable("bay") String bay) {
		List<String> targets = fabQueryDao.findTargets(factory, area, bay);

		return new ResponseEntity<>(targets, HttpStatus.OK);
	}

	@GetMapping("/api/v1/basic/serialtypes")
	public ResponseEntity<List<String>> serialtypes() {
		// Uses the enum constant names themselves, in declaration order.
		List<String> serialtypes = Stream.of(SerialType.values())
				.map(Enum::name)
				.collect(Collectors.toList());

		return new ResponseEntity<>(serialtypes, HttpStatus.OK);
	}

	@GetMapping("/api/v1/basic/baudrates")
	public ResponseEntity<List<String>> baudrates() {
		// Unlike serialtypes, this returns each constant's getBd value rather than its name, in
		// declaration order.
		List<String> baudrates = Stream.of(BaudRate.values())
				.map(BaudRate::getBd)
				.collect(Collectors.toList());
		return new ResponseEntity<>(baudrates, HttpStatus.OK);
	}

	@GetMapping("/api/v1/basic/parities")
	public ResponseEntity<List<String>> parities() {
		// Returns each constant's getCode value in declaration order, so clients send codes, not
		// enum names.
		List<String> parities = Stream.of(Parity.values())
			.map((Parity::getCode))
			.collect(Collectors.toList());

		return new ResponseEntity<>(parities, HttpStatus.OK);
	}
}
