-- Stand-in for the suite's tools that register data sources, OPC servers and scripts in the
-- database; this program only reads these rows. The OPC server aliases and script aliases are
-- the ones that stubs/tagbrowser/opcitems.txt lists for the tag browser stand-in.

INSERT INTO datasources (DataSourceID, DBSource, Alias) VALUES
    (1, 2, 'HISTORIAN'),
    (2, 2, 'PLANTDB'),
    (3, 3, 'ORACLEARCHIVE'),
    (4, 5, 'XMLFEED'),
    (5, 6, 'CSVFILES');

INSERT INTO opcserver (OPCID, Alias) VALUES
    (1, 'OPCSRV1'),
    (2, 'OPCSRV2');

INSERT INTO script (ScriptID, Alias) VALUES
    (1, 'DAILYREPORT'),
    (2, 'SHIFTTOTALS');
