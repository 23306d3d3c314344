/*
 * Drives the user group REST endpoints through the inherited call and get helpers, starting from
 * only the seeded "admin" group. One test runs a group through creation, renaming, listing and
 * deletion; the other checks that a group still holding users is not deleted.
 */
package kr.co.telmetro.mgr.etos.user.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import kr.co.telmetro.mgr.etos.user.UserTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

class UserGroupApiTest extends UserTestSupport {

    @Test
    void createRenameListAndDeleteAGroup() {
        // The POST answers the created group, and its id builds the PATCH and DELETE URLs.
        long id = call(HttpMethod.POST, "/api/usergroups", Map.of("groupName", "ops")).getBody().get("id").asLong();

        JsonNode renamed = call(HttpMethod.PATCH, "/api/usergroups/" + id, Map.of("groupName", "operators")).getBody();

        assertThat(renamed.get("groupName").asText()).isEqualTo("operators");
        // The list must hold exactly the seeded "admin" group and then the renamed group, in that
        // order.
        assertThat(get("/api/usergroups").findValuesAsText("groupName")).containsExactly("admin", "operators");
        assertThat(call(HttpMethod.DELETE, "/api/usergroups/" + id, null).getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(get("/api/usergroups").findValuesAsText("groupName")).containsExactly("admin");
    }

    @Test
    void groupWithUsersIsNotDeleted() {
        // Group 1 holds the seeded admin user, so the delete is refused with a 500 and a message,
        // and the group stays listed.
        ResponseEntity<JsonNode> response = call(HttpMethod.DELETE, "/api/usergroups/1", null);

        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat(response.getBody().get("message").asText())
            .isEqualTo("There is a registered user and cannot be deleted.");
        assertThat(get("/api/usergroups").findValuesAsText("groupName")).containsExactly("admin");
    }
}
