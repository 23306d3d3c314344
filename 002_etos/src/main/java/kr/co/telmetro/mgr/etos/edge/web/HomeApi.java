/*
 * Serves the front-end page: both root and login log the path to standard error and return the
 * index.html view.
 */
package kr.co.telmetro.mgr.etos.edge.web;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;

@Controller
public class HomeApi {
    @GetMapping("/")
    public String home() {
        System.err.println("HomeApi > /");
        return "index.html";
    }
    @GetMapping("/login")
    public String login() {
        System.err.println("HomeApi > /login");
        return "index.html";
    }
}
