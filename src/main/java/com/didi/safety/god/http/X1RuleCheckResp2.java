package com.didi.safety.god.http;

/**
 * checkX1Rule data: the texts to show (body is HTML) and, for company cars, the rent-car page.
 */
public class X1RuleCheckResp2 {
    public String title;
    public String body;
    public String rentCarUrl;
}
