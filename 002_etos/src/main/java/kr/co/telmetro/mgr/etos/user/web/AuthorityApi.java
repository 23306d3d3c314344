/*
 * Serves GET /api/authorities by loading every Authority through AuthorityRepository and returning
 * each one as a DTO that holds only its name, with status 200.
 */
package kr.co.telmetro.mgr.etos.user.web;

import java.util.List;
import java.util.stream.Collectors;

import kr.co.telmetro.mgr.domain.user.Authority;
import kr.co.telmetro.mgr.domain.user.AuthorityRepository;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
@RequestMapping("/api/authorities")
public class AuthorityApi {
	private final AuthorityRepository authorityRepository;

	@GetMapping
	public ResponseEntity<List<AuthorityDto>> findAll() {
		List<AuthorityDto> page = authorityRepository.findAll().stream().map(AuthorityDto::new)
				.collect(Collectors.toList());
		return new ResponseEntity<>(page, HttpStatus.OK);
	}

	@Data
	@NoArgsConstructor
	static class AuthorityDto {

		private String authorityName;

		/**
		 * Copies only the authority name, so no other entity field reaches the JSON body.
		 */
		public AuthorityDto(Authority authority) {
			this.authorityName = authority.getAuthorityName();
		}

	}

}
