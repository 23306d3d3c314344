/*
 * Exposes REST endpoints under /api/usergroups to list, create, rename and delete user groups.
 * Reads go straight to UserGroupRepository, while writes go through UserGroupService. Create and
 * update then reload the group by the id the service returns, so the response shows the stored
 * state. Some failures in create and delete are turned into 500 responses.
 */
package kr.co.telmetro.mgr.etos.user.web;

import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import kr.co.telmetro.mgr.domain.user.UserGroup;
import kr.co.telmetro.mgr.domain.user.UserGroupRepository;
import kr.co.telmetro.mgr.domain.user.UserGroupService;
import lombok.Data;
import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
@RequiredArgsConstructor
@RequestMapping("/api/usergroups")
public class UserGroupApi {
	private final UserGroupRepository userGroupRepository;
	private final UserGroupService userGroupService;

	@GetMapping
	public ResponseEntity<List<UserGroupDto>> findAll() {
		List<UserGroupDto> page = userGroupRepository.findAll().stream().map(UserGroupDto::new)
				.collect(Collectors.toList());
		return new ResponseEntity<>(page, HttpStatus.OK);
	}

	@PostMapping
	public ResponseEntity<UserGroupDto> createUserGroup(@RequestBody @Valid UserGroupDto request) {
		try {
			Long groupId = userGroupService.save(new UserGroup(request.getGroupName()));
			// findById(...).get() throws NoSuchElementException when the id is absent; inside this
			// try it becomes a 500, like any other exception from the save.
			return new ResponseEntity<>(new UserGroupDto(userGroupRepository.findById(groupId).get()), HttpStatus.OK);
		} catch (Exception e) {
			throw new ResponseStatusException(HttpStatus.INTERNAL_SERVER_ERROR, "UserGroup Insert Exception", e);
		}
	}

	@PatchMapping("/{id}")
	public ResponseEntity<UserGroupDto> updateUserGroup(@PathVariable("id") Long userGroupId,
			@RequestBody @Valid UserGroupDto request) {
		// There is no try here, so exceptions from update or from the reload below reach Spring's
		// default exception handling unchanged.
		Long id = userGroupService.update(userGroupId, request.getGroupName());
		return new ResponseEntity<>(new UserGroupDto(userGroupRepository.findById(id).get()), HttpStatus.OK);
	}

	@DeleteMapping("/{id}")
	public void deleteUserGroup(@PathVariable("id") Long userGroupId) {
		try {
			userGroupService.delete(userGroupId);
			return;
		} catch (IllegalStateException e) {
			throw new ResponseStatusException(HttpStatus.INTERNAL_SERVER_ERROR, e.getMessage(), e);
		}
	}

	@Data
	public static class UserGroupDto {
		private Long id;
		@NotNull
		private String groupName;

		/**
		 * Package-private no-arg constructor lets Jackson build the DTO from request JSON before
		 * its setters fill the fields.
		 */
		UserGroupDto() {
		}

		public UserGroupDto(UserGroup ug) {
			this.id = ug.getId();
			this.groupName = ug.getGroupName();
		}
	}

}
